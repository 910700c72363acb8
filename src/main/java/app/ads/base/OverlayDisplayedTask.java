/*
 * Runnable that checks the manager's canDisplay flag when it runs. If the flag is set, it marks
 * the pause timer for the placement and calls onOverlayShown; otherwise it only logs the placement
 * key and the flag value.
 */
package app.ads.base;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;

class OverlayDisplayedTask implements Runnable {
    final BaseAdManager target;

    OverlayDisplayedTask(BaseAdManager target) { this.target = target; }

    @Override
    public void run() {
        if (target.canDisplay) {
            target.markPauseTimer(target.getPlacementKey());
            target.onOverlayShown();
        } else {
            Logger.logWarn(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -92, new byte[]{}), target.getPlacementKey() + StringDecryptor.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{}) + target.canDisplay);
        }
    }
}
