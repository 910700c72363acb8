// Stand-in: okio.Buffer under the app's names; holds okio's.
package nortaLin.associativePersistenceHeap.no9ddxho;

import okio.Buffer;

public class ulmdbmxd9t {
    final Buffer buffer;

    ulmdbmxd9t(Buffer buffer) {
        this.buffer = buffer;
    }
}
