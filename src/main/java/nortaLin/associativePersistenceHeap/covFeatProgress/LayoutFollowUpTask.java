/*
 * Runnable that asks the given DeferredLayoutView to lay itself out again through requestLayout.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class LayoutFollowUpTask implements Runnable {
    final DeferredLayoutView view;

    LayoutFollowUpTask(DeferredLayoutView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
