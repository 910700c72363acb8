// Stand-in: okhttp3.RequestBody under the app's second set of names; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.ipm2ms;

import java.io.File;
import java.io.IOException;

import nortaLin.associativePersistenceHeap.no9ddxho.a5lz6k;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public abstract class x3gch {
    /** contentType */
    public abstract kridhgte w2okxvh8d();

    /** contentLength */
    public abstract long nnb4y9dsje() throws IOException;

    /** writeTo */
    public abstract void o7aakwcuh(a5lz6k sink) throws IOException;

    /** create(MediaType, File) */
    public static x3gch c9sCGaqZRFxbZIUNWBt(kridhgte type, File file) {
        return wrap(RequestBody.create(file, type == null ? null : type.type), type);
    }

    static x3gch wrap(final RequestBody body, final kridhgte type) {
        return new x3gch() {
            @Override
            public kridhgte w2okxvh8d() {
                return type;
            }

            @Override
            public long nnb4y9dsje() throws IOException {
                return body.contentLength();
            }

            @Override
            public void o7aakwcuh(a5lz6k sink) throws IOException {
                body.writeTo(sink.sink);
            }
        };
    }

    /** This body as okhttp's, for the requests that carry it. */
    RequestBody toOkHttp() {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                kridhgte type = w2okxvh8d();
                return type == null ? null : type.type;
            }

            @Override
            public long contentLength() throws IOException {
                return nnb4y9dsje();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                o7aakwcuh(new a5lz6k(sink));
            }
        };
    }
}
