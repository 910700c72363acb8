/*
 * Wraps another RequestBody so its bytes pass through a CountingSink that reports upload progress
 * to callback; length and content type come straight from the wrapped body.
 */
package velviTra.geBa.queueQualifiedCo.pcjehh.lnzl9croic.upload;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

import velviTra.geBa.queueQualifiedCo.http.loader.callback.ProgressListener;

public class ProgressRequestBody extends RequestBody {

    private final RequestBody delegate;

    final ProgressListener callback;

    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody delegate, ProgressListener callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    private Sink wrapSink(Sink sink) {
        return new CountingSink(this, sink);
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each writeTo builds a fresh CountingSink, so a body written again starts counting from
        // zero.
        bufferedSink = Okio.buffer(wrapSink(sink));
        delegate.writeTo(bufferedSink);
        // The flush pushes bytes still held in the buffer through the counting sink.
        bufferedSink.flush();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }
}
