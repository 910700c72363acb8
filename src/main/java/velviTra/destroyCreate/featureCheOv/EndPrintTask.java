/*
 * Runnable whose only work is calling efBinding.endPrintInte.
 */
package velviTra.destroyCreate.featureCheOv;

class EndPrintTask implements Runnable {
    @Override
    public void run() {
        efBinding.endPrintInte();
    }
}
