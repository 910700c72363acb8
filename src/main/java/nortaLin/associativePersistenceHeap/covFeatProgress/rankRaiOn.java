package nortaLin.associativePersistenceHeap.covFeatProgress;

import java.util.HashMap;

class rankRaiOn {
    static final String TAG = rankRaiOn.class.getSimpleName();
    static final HashMap<String, Boolean> contentLengthKnown = new HashMap<>();
    int listener;

    void notifyResult(int requestKey, int code, String message, byte[] data) {
        instanceNested(listener, requestKey, code, message, data);
    }

    // Hooks of the engine; the engine library is not here.
    void instanceNested(int listener, int requestKey, int code, String message, byte[] data) {
    }

    void notifyProgress(int requestKey, long count, long current, long total) {
    }

    void finishLoad() {
    }
}
