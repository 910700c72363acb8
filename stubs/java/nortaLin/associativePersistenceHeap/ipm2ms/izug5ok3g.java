// Stand-in: okhttp3.Headers under the app's second set of names; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.ipm2ms;

import okhttp3.Headers;

public class izug5ok3g {
    final Headers headers;

    private izug5ok3g(Headers headers) {
        this.headers = headers;
    }

    /** Headers.of(namesAndValues) */
    public static izug5ok3g c9sCGaqZRFxbZIUNWBt(String... namesAndValues) {
        return new izug5ok3g(Headers.of(namesAndValues));
    }
}
