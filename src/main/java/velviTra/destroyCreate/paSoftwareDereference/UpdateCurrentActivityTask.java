/*
 * Runnable that refreshes the shared currentActivity from batchClipboard.getActivity(), so later
 * module calls use the activity current at that moment.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import nortaLin.associativePersistenceHeap.covFeatProgress.associatedSem;
import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

class UpdateCurrentActivityTask implements Runnable {
    @Override
    public void run() {
        commonRuntimeParentheses.currentActivity = (associatedSem) batchClipboard.getActivity();
    }
}
