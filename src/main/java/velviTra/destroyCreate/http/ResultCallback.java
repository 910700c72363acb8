/*
 * Callback for HttpUtil.getAsync: the body on success, else the status code, or -1 on an I/O
 * failure, with a message.
 */
package velviTra.destroyCreate.http;

public interface ResultCallback {
    void onSuccess(String response);

    void onFailure(int code, String message);
}
