// Stand-in: okio.Okio under the app's names; hands on to okio.
package nortaLin.associativePersistenceHeap.no9ddxho;

import java.io.IOException;

import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Timeout;

public final class dchonc4 {
    private dchonc4() {
    }

    /** Okio.buffer(sink) */
    public static a5lz6k c9sCGaqZRFxbZIUNWBt(final jyg1ta4zm0 sink) {
        return new a5lz6k(Okio.buffer(new Sink() {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                sink.c9sCGaqZRFxbZIUNWBt(new ulmdbmxd9t(source), byteCount);
            }

            @Override
            public void flush() throws IOException {
                sink.flush();
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() {
            }
        }));
    }
}
