package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.AdLifecycleCallback;

import velviTra.destroyCreate.device.info.Logger;

/** The first callback InitTask installs; the PrimaryAdCallback set right after it takes the slot. */
class LoggingCallback implements AdLifecycleCallback {
    final InitTask owner;

    LoggingCallback(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        Logger.logWarn(commonRuntimeParentheses.TAG, String.valueOf(owner));
    }

    @Override
    public void onFinish() {
        Logger.logWarn(commonRuntimeParentheses.TAG, String.valueOf(owner));
    }
}
