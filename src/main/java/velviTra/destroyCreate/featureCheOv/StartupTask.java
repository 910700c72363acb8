/*
 * Startup routine that registers a context pair with the AnalyticsManager singleton and then
 * decides whether EventReporter is enabled for the host. If the file at
 * Logger.getLogFilePath(host) does not exist, reporting is enabled unconditionally. Otherwise it
 * is enabled only when AppConfig.isActiveToday() returns true. Any Throwable is logged and
 * reported through sendEvent, so run never throws.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import java.io.File;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.app.queueQualifiedCo.namespaceLoad.AnalyticsManager;
import velviTra.ui.queueQualifiedCo.AppConfig;
import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;

class StartupTask implements Runnable {
    final MainActivity host;

    StartupTask(MainActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            // Runs before the file check, so if it throws, the enable or disable decision is
            // skipped and control goes straight to the catch.
            AnalyticsManager.getInstance().enqueueContextPair(
                host.getApplicationContext(),
                StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}),
                StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{})
            );
            // A missing log file turns reporting on without consulting AppConfig.
            if (!new File(Logger.getLogFilePath(host)).exists()) {
                Logger.logWarn(StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}),
                        StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}));
                EventReporter.setEnabled(host, true);
                Logger.logWarn(StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}),
                        StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}));
            } else {
                Logger.logWarn(StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}),
                        StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}));
                // Only reached when the log file exists; true enables reporting and false disables
                // it, and the matching log line is written after the change.
                boolean activeToday = AppConfig.isActiveToday();
                if (activeToday) {
                    EventReporter.setEnabled(host, true);
                    Logger.logWarn(StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}),
                            StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}));
                } else {
                    EventReporter.setEnabled(host, false);
                    Logger.logWarn(StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}),
                            StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -116));
                }
            }
        } catch (Throwable t) {
            // Catches Throwable rather than Exception, so errors as well as exceptions end here.
            // getMessage may be null, in which case the text "null" is appended to both the log
            // line and the event.
            Logger.logError(StringDecryptor.decryptKeyFirst((byte) -116, new byte[]{}, new byte[]{}),
                    StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -116, new byte[]{}) + t.getMessage());
            // 保底上报一次
            EventReporter.sendEvent(StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -116, new byte[]{}),
                    StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -116, new byte[]{}) + t.getMessage());
        }
    }
}
