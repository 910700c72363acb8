// Stand-in: okhttp3.MultipartBody.Builder under the app's second set of names; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.ipm2ms;

import okhttp3.MultipartBody;

public class jvdu21dr {
    private final MultipartBody.Builder builder = new MultipartBody.Builder();

    /** setType */
    public jvdu21dr c9sCGaqZRFxbZIUNWBt(kridhgte type) {
        builder.setType(type.type);
        return this;
    }

    /** addFormDataPart */
    public jvdu21dr c9sCGaqZRFxbZIUNWBt(String name, String value) {
        builder.addFormDataPart(name, value);
        return this;
    }

    /** addPart */
    public jvdu21dr c9sCGaqZRFxbZIUNWBt(izug5ok3g headers, x3gch body) {
        builder.addPart(headers.headers, body.toOkHttp());
        return this;
    }

    /** build */
    public nafgdz c9sCGaqZRFxbZIUNWBt() {
        return new nafgdz(builder.build());
    }
}
