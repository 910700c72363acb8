/*
 * Runnable that hands its stored code and message to efBinding.dialogContExplicit when run.
 */
package velviTra.destroyCreate.featureCheOv;

class DialogTask implements Runnable {
    final String message;
    final int code;

    DialogTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        efBinding.dialogContExplicit(code, message);
    }
}
