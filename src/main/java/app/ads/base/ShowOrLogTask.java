/*
 * Resets the host's overlay only once the host is destroyed; otherwise it logs the placement key
 * and that flag.
 */
package app.ads.base;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;

class ShowOrLogTask implements Runnable {
    final BaseAdManager host;
    ShowOrLogTask(BaseAdManager host) { this.host = host; }
    @Override
    public void run() {
        // The resume timer is marked under the same placement key before the reset.
        if (host.destroyed) {
            host.markResumeTimer(host.getPlacementKey());
            host.onOverlayReset();
        } else {
            Logger.logWarn(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-92,new byte[]{}),
                    host.getPlacementKey()+StringDecryptor.decodeSeedFirst((byte)-92,
                           new byte[]{},new byte[]{})+host.destroyed);
        }
    } }
