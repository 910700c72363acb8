package velviTra.ui.queueQualifiedCo;

class ClientCallTask implements Runnable {
    final String tag;
    final String message;
    final int callback;

    ClientCallTask(String tag, String message, int callback) {
        this.tag = tag;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        cursorTargetCover.representProtClient(this.tag, this.message, this.callback);
    }
}
