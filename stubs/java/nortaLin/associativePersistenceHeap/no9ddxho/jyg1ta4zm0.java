// Stand-in: okio.Sink under the app's names.
package nortaLin.associativePersistenceHeap.no9ddxho;

import java.io.IOException;

public interface jyg1ta4zm0 {
    /** write */
    void c9sCGaqZRFxbZIUNWBt(ulmdbmxd9t source, long byteCount) throws IOException;

    void flush() throws IOException;
}
