package velviTra.destroyCreate.paSoftwareDereference;

import velviTra.ui.queueQualifiedCo.AppConfig;

class ModeApplyTask implements Runnable {
    final boolean enabled;
    final int index;

    ModeApplyTask(boolean p_enabled, int p_index) {
        enabled = p_enabled;
        index = p_index;
    }

    @Override
    public void run() {
        commonRuntimeParentheses.mainProcessFlag = enabled;
        maintainSignatureCo.postResetEvent();
        if (enabled) {
            maintainSignatureCo.applyPriorities(commonRuntimeParentheses.idByName);
            EntryStore cache = commonRuntimeParentheses.cacheInstance;
            if (cache != null) {
                cache.setQuotaLimit(index);
            }
        } else {
            maintainSignatureCo.applyPriorities(AppConfig.collectMetrics(commonRuntimeParentheses.currentActivity));
        }
    }
}
