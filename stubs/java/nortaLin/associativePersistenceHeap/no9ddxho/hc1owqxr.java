// Stand-in: okio.ForwardingSink under the app's names.
package nortaLin.associativePersistenceHeap.no9ddxho;

import java.io.IOException;

public class hc1owqxr implements jyg1ta4zm0 {
    private final jyg1ta4zm0 delegate;

    public hc1owqxr(jyg1ta4zm0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void c9sCGaqZRFxbZIUNWBt(ulmdbmxd9t source, long byteCount) throws IOException {
        delegate.c9sCGaqZRFxbZIUNWBt(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }
}
