/*
 * Decides whether a load error for a placement goes to the host's request path or is only logged,
 * based on feature flags and the error code.
 */
package app.ads.base;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.config.queueQualifiedCo.events.FeatureFlags;

class ErrorRouteTask implements Runnable {
    final BaseAdManager host;
    final int errorCode, placement;
    final long timestamp;
    ErrorRouteTask(BaseAdManager host, int errorCode, int placement, long timestamp) {
        this.host = host; this.errorCode = errorCode; this.placement = placement; this.timestamp = timestamp;
    }
    @Override
    public void run() {
        // Codes 0, 8 and 10 are skipped when setting 27 is on or the host allows closing; for
        // example, code 8 with closeAllowed true is logged, not sent.
        boolean shouldSkip = (FeatureFlags.getBooleanSetting27() || host.closeAllowed)
                && (errorCode == 0 || errorCode == 8 || errorCode == 10);
        if (!shouldSkip) {
            // Each other flag holds back its own group: setting 10 code 1, setting 26 codes 2, 6,
            // 7 and 9, setting 07 codes 3, 4 and 5; a code such as 11 is always sent.
            if (!FeatureFlags.getBooleanSetting10() || errorCode != 1) {
                if (!FeatureFlags.getBooleanSetting26() || (errorCode != 2 && errorCode != 6 && errorCode != 7 && errorCode != 9)) {
                    if (!FeatureFlags.getBooleanSetting07() || (errorCode != 3 && errorCode != 4 && errorCode != 5)) {
                        host.sendRequest(placement, errorCode, timestamp);
                        return;
                    }
                }
            }
        }
        // Error code is suppressed by the current configuration
        Logger.logWarn(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-92,new byte[]{}),
                host.getPlacementKey()+StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-92,new byte[]{}));
    } }
