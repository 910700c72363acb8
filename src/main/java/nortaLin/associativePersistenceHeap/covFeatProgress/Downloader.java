/*
 * Routes download results through onResult together with the stored listener value; onResult,
 * notifyProgress and finishLoad have empty bodies here. One static String-to-Boolean map is shared
 * by all instances.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import java.util.HashMap;

class Downloader {
    static final String TAG = Downloader.class.getSimpleName();
    static final HashMap<String, Boolean> contentLengthKnown = new HashMap<>();
    int listener;

    /**
     * Forwards to onResult with this instance's listener field added as the first argument.
     */
    void notifyResult(int requestKey, int code, String message, byte[] data) {
        onResult(listener, requestKey, code, message, data);
    }

    // Hooks of the engine; the engine library is not here.
    void onResult(int listener, int requestKey, int code, String message, byte[] data) {
    }

    void notifyProgress(int requestKey, long count, long current, long total) {
    }

    void finishLoad() {
    }
}
