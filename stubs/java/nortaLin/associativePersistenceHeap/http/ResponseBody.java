// Stand-in: okhttp3.ResponseBody under the app's names; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.http;

import java.io.IOException;
import java.io.InputStream;

public class ResponseBody {
    private final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public long contentLength() {
        return body.contentLength();
    }

    public long getContentLength() {
        return body.contentLength();
    }

    public InputStream byteStream() {
        return body.byteStream();
    }

    public InputStream getStream() {
        return body.byteStream();
    }

    public String string() throws IOException {
        return body.string();
    }

    public String KRjy93JeW7HdVM99F() throws IOException {
        return body.string();
    }

    public void close() {
        body.close();
    }
}
