/*
 * Runnable that logs a warning tagged with the manager's current placement key. It then advances
 * the manager past that placement and notifies it through onAdvanced.
 */
package app.ads.base;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;

class LogAndAdvanceTask implements Runnable {
    final BaseAdManager manager;

    LogAndAdvanceTask(BaseAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Logger.logWarn(
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -92, new byte[]{}),
                manager.getPlacementKey() + StringDecryptor.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{})
        );
        manager.advancePlacement(manager.getPlacementKey());
        // onAdvanced runs only after advancePlacement returns, so the hook sees the state that
        // advancePlacement left.
        manager.onAdvanced();
    }
}
