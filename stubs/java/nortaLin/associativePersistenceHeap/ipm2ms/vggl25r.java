// Stand-in: okhttp3.Response under the app's second set of names; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.ipm2ms;

import nortaLin.associativePersistenceHeap.http.ResponseBody;
import okhttp3.Response;

public class vggl25r {
    protected final Response response;

    protected vggl25r(Response response) {
        this.response = response;
    }

    /** isSuccessful */
    public boolean F1ULPSt() {
        return response.isSuccessful();
    }

    /** body */
    public ResponseBody ogtmz7D7QKGtpzz7934V() {
        return new ResponseBody(response.body());
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
