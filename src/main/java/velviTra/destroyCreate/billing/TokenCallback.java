/*
 * Receives the result of an access token fetch: either the token string or a failure message.
 */
package velviTra.destroyCreate.billing;

public interface TokenCallback {
    public void onSuccess(String accessToken);

    public void onFail(String message);
}
