/*
 * Applies a state value to the edit box stored under a view id in the shared map, and does nothing
 * when no box is stored there.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class ViewStateTask implements Runnable {
    final int viewId;
    final int state;

    ViewStateTask(int viewId, int state) {
        super();
        this.viewId = viewId;
        this.state = state;
    }

    @Override
    public void run() {
        StyledEditText editBox = iteBest.textViews.get(this.viewId);
        if (editBox != null) {
            editBox.applyState(this.state);
        }

    }
}
