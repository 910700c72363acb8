/*
 * Generic callback that reports either an error code and message or a typed result, each together
 * with its ResourceEntry.
 */
package velviTra.geBa.queueQualifiedCo.http.loader.callback;

import velviTra.geBa.queueQualifiedCo.transfer.loader.ResourceEntry;

public interface ResultCallback<T> {
    void onError(ResourceEntry resourceEntry, int code, String message);

    void onSuccess(ResourceEntry resourceEntry, T result);
}
