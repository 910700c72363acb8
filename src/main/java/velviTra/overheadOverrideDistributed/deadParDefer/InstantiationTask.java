package velviTra.overheadOverrideDistributed.deadParDefer;

import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;

class InstantiationTask implements Runnable {
    final String key;

    InstantiationTask(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        CallbackRegistry.notifyError(key);
    }
}
