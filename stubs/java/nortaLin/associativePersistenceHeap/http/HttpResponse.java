// Stand-in: okhttp3.Response under the app's names; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.http;

import nortaLin.associativePersistenceHeap.ipm2ms.vggl25r;
import okhttp3.Response;

public class HttpResponse extends vggl25r {
    HttpResponse(Response response) {
        super(response);
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public ResponseBody body() {
        return ogtmz7D7QKGtpzz7934V();
    }

    public ResponseBody getBody() {
        return ogtmz7D7QKGtpzz7934V();
    }

    public int getStatusCode() {
        return response.code();
    }

    public String getStatusMessage() {
        return response.message();
    }
}
