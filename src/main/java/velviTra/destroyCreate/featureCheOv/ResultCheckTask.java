/*
 * Runnable that checks MainActivity.stopped. If the activity is stopped, it stores in
 * restartChecked whether the app is in the foreground, sends an event when it is not, and logs the
 * result. Otherwise it only logs a warning.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.DeviceInfo;
import velviTra.destroyCreate.device.info.LogUtil;
import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;

class ResultCheckTask implements Runnable {
    final MainActivity target;

    ResultCheckTask(MainActivity activity) {
        target = activity;
    }

    @Override
    public void run() {
        if (target.stopped) {
            // The result is kept on the activity rather than in a local, so it stays readable
            // after this run.
            target.restartChecked = DeviceInfo.isAppInForeground(target);
            if (!target.restartChecked) {
                EventReporter.sendEvent(StringDecryptor.decrypt((byte) -116,
                        new byte[]{},
                        new byte[]{}), null);
            }
            LogUtil.logWarn(StringDecryptor.decrypt((byte) -116,
                    new byte[]{},
                    new byte[]{}),
                    StringDecryptor.decrypt((byte) -116,
                    new byte[]{},
                    new byte[]{})
                    + target.restartChecked);
            // Returning here keeps the stopped case from also logging the not-stopped warning
            // below.
            return;
        }
        LogUtil.logWarn(StringDecryptor.decrypt((byte) -116,
                new byte[]{},
                new byte[]{}),
                StringDecryptor.unmask(new byte[]{},
                new byte[]{}, (byte) -116));
    }
}
