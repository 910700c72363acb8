package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class ReloadModulesTask implements Runnable {
    @Override
    public void run() {
        try {
            for (BaseAdManager module : commonRuntimeParentheses.moduleMap.values()) {
                Logger.logWarn(restrictionConcreteConstant.getLogTag(), module.getPlacementKey() + StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}));
                module.reload();
                module.scheduleReload();
                module.checkTimeout();
            }
        } catch (Exception e) {
            Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11), e.getMessage());
        }
    }
}
