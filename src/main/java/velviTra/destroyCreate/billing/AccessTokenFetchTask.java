/*
 * Turns a service account JSON string into an OAuth2 access token and reports the outcome through
 * a TokenCallback. run does network I/O while refreshing, so it is built to be run on a worker
 * thread. The credentials are scoped with a string from StringDecryptor and then refreshed. The
 * token value goes to onSuccess; any IOException is logged and its message is passed to onFail.
 */
package velviTra.destroyCreate.billing;

import app.codec.StringDecryptor;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import velviTra.destroyCreate.device.info.LogUtil;

class AccessTokenFetchTask implements Runnable {
    final BillingManager manager;

    final String serviceAccountJson;

    final TokenCallback callback;

    AccessTokenFetchTask(BillingManager manager, final String serviceAccountJson, final TokenCallback callback) {
        this.manager = manager;

        this.serviceAccountJson = serviceAccountJson;

        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // Authenticate using the service account JSON
            InputStream stream = new ByteArrayInputStream(serviceAccountJson.getBytes());

            OAuth2Credentials credential = GoogleCredentials.fromStream(stream).createScoped(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte)68, new byte[]{}));
            credential.refreshIfExpired();
            AccessToken token = credential.refreshAccessToken();
            callback.onSuccess(token.getTokenValue());
        } catch (IOException e) {
            LogUtil.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte)68), e.getMessage());
            // Only IOException is caught here, and getMessage may be null, so onFail must accept a
            // null message.
            callback.onFail(e.getMessage());
        }
    }
}
