/*
 * Gates a delayed load for a host: start refuses while the network is restricted and the app is in
 * the foreground, and otherwise keeps at most one task posted to the UI thread after the host's
 * timeout, with ScheduledRunnable clearing the flag.
 */
package app.ads.base;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.DeviceInfo;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.paSoftwareDereference.commonRuntimeParentheses;
import common.config.settings.connectivity.NetworkState;

public class PendingLoader {
    final BaseAdManager host;
    boolean scheduled;
    private String label;
    PendingLoader(BaseAdManager host, String label) { this.host = host; this.scheduled = false; this.label = label; }
    boolean ensureStarted() { return start(null); }
    boolean start(Runnable loadTask) {
        // Refusing also clears scheduled, so a later start can post again once the condition
        // lifts.
        if (NetworkState.isNetworkRestricted() && DeviceInfo.isAppInForeground(host.context)) {
            scheduled = false; return false; }
        // A task is already pending, so this one is dropped, not queued.
        if (scheduled) return true;
        // With no task, as from ensureStarted, nothing is posted; the call only logs and returns
        // true.
        if (loadTask == null) {
            Logger.logError(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)52),
                    StringDecryptor.decodeSeedFirst((byte)52,new byte[]{},new byte[]{})+label+
                            StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)52,new byte[]{}));
            return true;
        }
        commonRuntimeParentheses.runOnUiThreadDelayed(new ScheduledRunnable(this, loadTask), BaseAdManager.timeoutMillis);
        scheduled = true;
        Logger.logError(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)52),
                StringDecryptor.decodeSeedFirst((byte)52,new byte[]{},new byte[]{})+label+
                        StringDecryptor.decodeSeedFirst((byte)52,
                                new byte[]{},new byte[]{}));
        return true;
    } }
