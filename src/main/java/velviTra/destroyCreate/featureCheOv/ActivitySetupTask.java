/*
 * Runs MainActivity's startup steps in order: setupServices, then createOverlayLayout. Each of
 * these two is guarded, so a Throwable from one is logged and reported through EventReporter and
 * the next step still runs. setupLayouts and setupActivity then run unguarded, each followed by an
 * analytics event queued with the application context. A throw from either of them ends run and
 * skips everything after it.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.paSoftwareDereference.commonRuntimeParentheses;
import velviTra.destroyCreate.paSoftwareDereference.AdLifecycle;
import velviTra.app.queueQualifiedCo.namespaceLoad.AnalyticsManager;
import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;

class ActivitySetupTask implements Runnable {
    final MainActivity host;

    ActivitySetupTask(MainActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Catches Throwable, errors included, so a failed service setup doesn't stop the overlay
        // step.
        try {
            host.setupServices();
        } catch (Throwable t) {
            Logger.logError(StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}),
                    StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -116, new byte[]{}) + t.getMessage());
            // 保底上报一次
            EventReporter.sendEvent(StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -116, new byte[]{}),
                    StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -116, new byte[]{}) + t.getMessage());
        }
        // The warning log sits inside the try, so a failure while logging also takes the report
        // path.
        try {
            Logger.logWarn(StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}),
                    StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -116));
            AdLifecycle.createOverlayLayout(host);
        } catch (Throwable t) {
            Logger.logError(StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}),
                    StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -116) + t.getMessage());
            // 保底上报一次
            EventReporter.sendEvent(StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -116, new byte[]{}),
                    StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -116) + t.getMessage());
        }
        Logger.logWarn(StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}),
                StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}));
        // Unguarded, so a throw here leaves run and skips setupActivity and both analytics events.
        commonRuntimeParentheses.setupLayouts(host);
        // AnalyticsManager logs the event at once if initSdk has run; otherwise it keeps the event
        // in its queue until then.
        AnalyticsManager.getInstance().enqueueContextPair(
            host.getApplicationContext(),
            StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -116),
            StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -116, new byte[]{})
        );
        // Reached only when setupLayouts returned normally.
        commonRuntimeParentheses.setupActivity(host);
        AnalyticsManager.getInstance().enqueueContextPair(
            host.getApplicationContext(),
            StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -116),
            StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -116, new byte[]{})
        );
    }
}
