/*
 * Applies a restriction state to the edit box stored under an index in the shared map; if no box
 * is stored there, the task does nothing.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class RestrictionTask implements Runnable {
    final int index;
    final int state;

    RestrictionTask(int index, int state) {
        super();
        this.index = index;
        this.state = state;
    }

    @Override
    public void run() {
        StyledEditText editBox = iteBest.textViews.get(this.index);
        if (editBox != null) {
            editBox.applyRestriction(this.state);
        }

    }
}
