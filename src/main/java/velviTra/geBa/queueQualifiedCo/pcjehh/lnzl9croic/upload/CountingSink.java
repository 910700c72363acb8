package velviTra.geBa.queueQualifiedCo.pcjehh.lnzl9croic.upload;

import nortaLin.associativePersistenceHeap.no9ddxho.hc1owqxr;
import nortaLin.associativePersistenceHeap.no9ddxho.jyg1ta4zm0;
import nortaLin.associativePersistenceHeap.no9ddxho.ulmdbmxd9t;

import java.io.IOException;

class CountingSink extends hc1owqxr {
    long totalBytes = 0;

    final ProgressRequestBody progressBody;
    long bytesWritten = 0L;

    CountingSink(ProgressRequestBody progressBody, jyg1ta4zm0 delegate) {
        super(delegate);
        this.progressBody = progressBody;
    }

    @Override
    public void c9sCGaqZRFxbZIUNWBt(ulmdbmxd9t source, long byteCount) throws IOException {
        super.c9sCGaqZRFxbZIUNWBt(source, byteCount);
        // The total length is read lazily on the first write.
        if (totalBytes == 0) {
            totalBytes = progressBody.nnb4y9dsje();
        }
        bytesWritten += byteCount;
        progressBody.callback.onProgress(bytesWritten, totalBytes);
    }
}
