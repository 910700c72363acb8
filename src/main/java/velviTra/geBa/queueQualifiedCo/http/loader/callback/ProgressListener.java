/*
 * Callback that receives a current count measured against a total count.
 */
package velviTra.geBa.queueQualifiedCo.http.loader.callback;

public interface ProgressListener {
    void onProgress(long current, long total);
}
