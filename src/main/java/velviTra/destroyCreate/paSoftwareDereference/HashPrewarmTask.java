/*
 * Runnable that calls hashCode on the name of each pending queue entry and discards the result.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.QueueEntry;

import java.util.ArrayList;

class HashPrewarmTask implements Runnable {
    @Override
    public void run() {
        // In any mode other than these two list modes, the task does nothing.
        if(commonRuntimeParentheses.getModuleMode() == AdNetworkType.ORDERED_LIST || commonRuntimeParentheses.getModuleMode() == AdNetworkType.PRIORITY_LIST) {
            ArrayList<QueueEntry> entries = commonRuntimeParentheses.getPendingModules();
            // Touch each placement name so its hash is computed ahead of use
            for (int i = 0; i < entries.size(); i++) {
                entries.get(i).getName().hashCode();
            }
        }
    }
}
