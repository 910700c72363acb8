package velviTra.geBa.queueQualifiedCo.pcjehh.lnzl9croic.upload;

import nortaLin.associativePersistenceHeap.ipm2ms.kridhgte;
import nortaLin.associativePersistenceHeap.ipm2ms.x3gch;
import nortaLin.associativePersistenceHeap.no9ddxho.a5lz6k;
import nortaLin.associativePersistenceHeap.no9ddxho.dchonc4;
import nortaLin.associativePersistenceHeap.no9ddxho.jyg1ta4zm0;

import java.io.IOException;

import velviTra.geBa.queueQualifiedCo.http.loader.callback.ProgressListener;

public class ProgressRequestBody extends x3gch {

    private final x3gch delegate;

    final ProgressListener callback;

    private a5lz6k bufferedSink;

    public ProgressRequestBody(x3gch delegate, ProgressListener callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    private jyg1ta4zm0 wrapSink(jyg1ta4zm0 sink) {
        return new CountingSink(this, sink);
    }

    @Override
    public long nnb4y9dsje() throws IOException {
        return delegate.nnb4y9dsje();
    }

    @Override
    public void o7aakwcuh(a5lz6k sink) throws IOException {
        bufferedSink = dchonc4.c9sCGaqZRFxbZIUNWBt(wrapSink(sink));
        delegate.o7aakwcuh(bufferedSink);
        bufferedSink.flush();
    }

    @Override
    public kridhgte w2okxvh8d() {
        return delegate.w2okxvh8d();
    }
}
