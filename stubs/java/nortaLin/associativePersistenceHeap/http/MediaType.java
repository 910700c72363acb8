// Stand-in: okhttp3.MediaType under the app's name; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.http;

public class MediaType {
    final okhttp3.MediaType type;

    private MediaType(okhttp3.MediaType type) {
        this.type = type;
    }

    /** Null when the text is no media type, as okhttp's parse. */
    public static MediaType parse(String text) {
        okhttp3.MediaType type = okhttp3.MediaType.parse(text);
        return type == null ? null : new MediaType(type);
    }
}
