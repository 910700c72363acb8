/*
 * Runnable that calls equivalentPreprocessor's native guFlaBinding method when it runs.
 */
package velviTra.overheadOverrideDistributed.magicLinkCom;

class NativeBindingTask implements Runnable {
    NativeBindingTask() {

    }

    @Override
    public void run() {
        equivalentPreprocessor.guFlaBinding();
    }
}
