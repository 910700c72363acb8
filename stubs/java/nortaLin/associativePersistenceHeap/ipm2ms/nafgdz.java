// Stand-in: okhttp3.MultipartBody under the app's second set of names; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.ipm2ms;

import java.io.IOException;

import nortaLin.associativePersistenceHeap.no9ddxho.a5lz6k;
import okhttp3.MultipartBody;

public class nafgdz extends x3gch {
    /** MultipartBody.FORM */
    public static final kridhgte LUxPylLOyLR1Uf = new kridhgte(MultipartBody.FORM);

    private final x3gch body;

    nafgdz(MultipartBody body) {
        this.body = wrap(body, new kridhgte(body.contentType()));
    }

    @Override
    public kridhgte w2okxvh8d() {
        return body.w2okxvh8d();
    }

    @Override
    public long nnb4y9dsje() throws IOException {
        return body.nnb4y9dsje();
    }

    @Override
    public void o7aakwcuh(a5lz6k sink) throws IOException {
        body.o7aakwcuh(sink);
    }
}
