package velviTra.destroyCreate.paSoftwareDereference;

import velviTra.ui.queueQualifiedCo.reForm;

class ModeApplyTask implements Runnable {
    final boolean enabled;
    final int index;

    ModeApplyTask(boolean enabled, int index) {
        this.enabled = enabled;
        this.index = index;
    }

    @Override
    public void run() {
        commonRuntimeParentheses.mainProcessFlag = enabled;
        AdLifecycle.postResetEvent();
        if (enabled) {
            AdLifecycle.applyPriorities(commonRuntimeParentheses.idByName);
            EntryStore cache = commonRuntimeParentheses.entryStore;
            if (cache != null) {
                cache.setQuotaLimit(index);
            }
        } else {
            AdLifecycle.applyPriorities(reForm.collectMetrics(commonRuntimeParentheses.currentActivity));
        }
    }
}
