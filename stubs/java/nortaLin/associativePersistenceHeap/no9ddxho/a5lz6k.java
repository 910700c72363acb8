// Stand-in: okio.BufferedSink under the app's names; hands on to okio.
package nortaLin.associativePersistenceHeap.no9ddxho;

import java.io.IOException;

import okio.BufferedSink;

public class a5lz6k implements jyg1ta4zm0 {
    public final BufferedSink sink;

    public a5lz6k(BufferedSink sink) {
        this.sink = sink;
    }

    @Override
    public void c9sCGaqZRFxbZIUNWBt(ulmdbmxd9t source, long byteCount) throws IOException {
        sink.write(source.buffer, byteCount);
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }
}
