/*
 * Stores a tag, message and int so that a later run() passes them unchanged to
 * cursorTargetCover.representProtClient.
 */
package velviTra.ui.queueQualifiedCo;

class ClientCallTask implements Runnable {
    final String tag;
    final String message;
    final int value;

    ClientCallTask(String tag, String message, int value) {
        this.tag = tag;
        this.message = message;
        this.value = value;
    }

    @Override
    public void run() {
        cursorTargetCover.representProtClient(this.tag, this.message, this.value);
    }
}
