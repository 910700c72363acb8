/*
 * Forwards each write to the wrapped sink, then adds its byte count to a running total and reports
 * that total and the full length to the owning ProgressRequestBody's callback.
 */
package velviTra.geBa.queueQualifiedCo.pcjehh.lnzl9croic.upload;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

class CountingSink extends ForwardingSink {
    long totalBytes = 0;

    final ProgressRequestBody progressBody;
    long bytesWritten = 0L;

    CountingSink(ProgressRequestBody progressBody, Sink delegate) {
        super(delegate);
        this.progressBody = progressBody;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // The total length is read lazily on the first write.
        if (totalBytes == 0) {
            // If contentLength returns 0, it is read again on every later write.
            totalBytes = progressBody.contentLength();
        }
        bytesWritten += byteCount;
        progressBody.callback.onProgress(bytesWritten, totalBytes);
    }
}
