/*
 * Callback contract for reporting status, progress ranges, completion and errors, each carrying a
 * status text and timing values.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

public interface ResultCallback {
    void onStatus(String status, int duration);
    void onProgress(String status, int start, int end, float elapsed, boolean last);
    void onComplete(String message, int duration, int totalDuration, boolean success, float elapsed, boolean loop);
    void onError(String status, int duration);
}
