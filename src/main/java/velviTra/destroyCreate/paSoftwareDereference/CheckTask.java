package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;

import velviTra.config.queueQualifiedCo.maGuardMenu.LoadCallback;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.config.queueQualifiedCo.events.FeatureFlags;

class CheckTask implements LoadCallback {
    @Override
    public void onLoaded() {
        Logger.logWarn(maintainSignatureCo.logTag4, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -57, new byte[]{}));
        Logger.logWarn(maintainSignatureCo.logTag4, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -57) + maintainSignatureCo.enabled + StringDecryptor.decodeSeedFirst((byte) -57, new byte[]{}, new byte[]{}) + ReleaseCoordinator.dotDocuRequested + StringDecryptor.decodeSeedFirst((byte) -57, new byte[]{}, new byte[]{}) + restrictionConcreteConstant.dotDocuPending + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -57, new byte[]{}) + bitwiseButt.dotDocuRequested);
        if (!maintainSignatureCo.enabled && !ReleaseCoordinator.dotDocuRequested && !restrictionConcreteConstant.dotDocuPending && !bitwiseButt.dotDocuRequested) {
            maintainSignatureCo.startOnce();
            maintainSignatureCo.enabled = true;
        }

        int retry = FeatureFlags.getMaxRetries();
        if (retry > 0) {
            BaseAdManager.setMaxRetries(retry);
        }
    }
}
