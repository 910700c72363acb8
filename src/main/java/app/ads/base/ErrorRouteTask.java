package app.ads.base;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.network.queueQualifiedCo.events.RemoteConfig;

class ErrorRouteTask implements Runnable {
    final BaseAdManager host;
    final int errorCode, placement;
    final long timestamp;
    ErrorRouteTask(BaseAdManager host, int errorCode, int placement, long timestamp) {
        this.host = host; this.errorCode = errorCode; this.placement = placement; this.timestamp = timestamp;
    }
    @Override
    public void run() {
        boolean shouldSkip = (RemoteConfig.getBooleanSetting27() || host.closeAllowed)
                && (errorCode == 0 || errorCode == 8 || errorCode == 10);
        if (!shouldSkip) {
            if (!RemoteConfig.getBooleanSetting10() || errorCode != 1) {
                if (!RemoteConfig.getBooleanSetting26() || (errorCode != 2 && errorCode != 6 && errorCode != 7 && errorCode != 9)) {
                    if (!RemoteConfig.getBooleanSetting07() || (errorCode != 3 && errorCode != 4 && errorCode != 5)) {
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
