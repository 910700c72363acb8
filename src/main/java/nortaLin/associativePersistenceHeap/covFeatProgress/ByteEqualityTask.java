/*
 * Runnable that, when run, passes the byte array given at construction to
 * batchClipboard.equalityExSche.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class ByteEqualityTask implements Runnable {
    final byte[] data;

    ByteEqualityTask(byte[] data) {
        this.data = data;
    }

    @Override
    public void run() {
        batchClipboard.equalityExSche(data);
    }
}
