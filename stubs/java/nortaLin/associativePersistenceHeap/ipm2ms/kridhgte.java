// Stand-in: okhttp3.MediaType under the app's second set of names; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.ipm2ms;

import okhttp3.MediaType;

public class kridhgte {
    final MediaType type;

    kridhgte(MediaType type) {
        this.type = type;
    }

    /** parse: null when the text is no media type. */
    public static kridhgte S9lxeBb2LDHUWlt(String text) {
        MediaType type = MediaType.parse(text);
        return type == null ? null : new kridhgte(type);
    }
}
