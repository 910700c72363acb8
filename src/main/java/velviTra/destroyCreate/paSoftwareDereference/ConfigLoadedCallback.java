/*
 * Load callback that starts the ad lifecycle a single time once the config has loaded, and then
 * applies a configured retry limit. The start is skipped while any of the four flags it logs is
 * already set. The retry limit replaces BaseAdManager's current value only when the feature flag
 * gives a positive number.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;

import velviTra.config.queueQualifiedCo.maGuardMenu.LoadCallback;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.config.queueQualifiedCo.events.FeatureFlags;

class ConfigLoadedCallback implements LoadCallback {
    @Override
    public void onLoaded() {
        Logger.logWarn(AdLifecycle.logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -57, new byte[]{}));
        Logger.logWarn(AdLifecycle.logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -57) + AdLifecycle.started + StringDecryptor.decodeSeedFirst((byte) -57, new byte[]{}, new byte[]{}) + ReleaseCoordinator.restartRequested + StringDecryptor.decodeSeedFirst((byte) -57, new byte[]{}, new byte[]{}) + restrictionConcreteConstant.reloadRequested + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -57, new byte[]{}) + bitwiseButt.showBannersRequested);
        if (!AdLifecycle.started && !ReleaseCoordinator.restartRequested && !restrictionConcreteConstant.reloadRequested && !bitwiseButt.showBannersRequested) {
            AdLifecycle.startOnce();
            // Set right after startOnce, so a later load callback sees the lifecycle as started
            // and does not start it again.
            AdLifecycle.started = true;
        }

        int retry = FeatureFlags.getMaxRetries();
        if (retry > 0) {
            BaseAdManager.setMaxRetries(retry);
        }
    }
}
