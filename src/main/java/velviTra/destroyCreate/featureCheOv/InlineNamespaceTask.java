/*
 * Runnable whose only work is calling efBinding.processInlineNamespace.
 */
package velviTra.destroyCreate.featureCheOv;

class InlineNamespaceTask implements Runnable {
    @Override
    public void run() {
        efBinding.processInlineNamespace();
    }
}
