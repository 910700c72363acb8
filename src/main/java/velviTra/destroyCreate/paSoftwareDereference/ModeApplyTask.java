/*
 * Runnable that records which priority source is in use, resets the lifecycle entries, and then
 * applies priorities. It uses either the registered idByName map, plus a quota limit on the entry
 * store, or metrics collected by AppConfig from the current activity.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import velviTra.ui.queueQualifiedCo.AppConfig;

class ModeApplyTask implements Runnable {
    final boolean useRegistered;
    final int quotaLimit;

    ModeApplyTask(boolean useRegistered, int quotaLimit) {
        this.useRegistered = useRegistered;
        this.quotaLimit = quotaLimit;
    }

    @Override
    public void run() {
        commonRuntimeParentheses.registeredPrioritiesApplied = useRegistered;
        // The entries are reset before applyPriorities in both branches, so priorities are always
        // applied to a freshly reset set.
        AdLifecycle.resetEntries();
        if (useRegistered) {
            AdLifecycle.applyPriorities(commonRuntimeParentheses.idByName);
            EntryStore cache = commonRuntimeParentheses.entryStore;
            // When no entry store exists yet, the quota limit is skipped, but the registered
            // priorities are still applied.
            if (cache != null) {
                cache.setQuotaLimit(quotaLimit);
            }
        } else {
            AdLifecycle.applyPriorities(AppConfig.collectMetrics(commonRuntimeParentheses.currentActivity));
        }
    }
}
