/*
 * Callback that receives current and total counts plus an integer status.
 */
package velviTra.geBa.queueQualifiedCo.http.loader.callback;

public interface TransferListener {
    void onTransfer(long current, long total, int status);
}
