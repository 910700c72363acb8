/*
 * Runs the host's overlay-loaded path only when the host allows showing; otherwise it logs the
 * placement key with the host's initialized flag.
 */
package app.ads.base;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;

class ValidatedShowTask implements Runnable {
    final BaseAdManager host;
    ValidatedShowTask(BaseAdManager host) { this.host = host; }
    @Override
    public void run() {
        // The request is recorded under the placement key before onOverlayLoaded runs; when
        // canShow is false, both are skipped.
        if (host.canShow) {
            Logger.logInfo(StringDecryptor.decodeSeedFirst((byte)-91,new byte[]{},new byte[]{}),
                    StringDecryptor.decodeSeedFirst((byte)-91, new byte[]{},new byte[]{}));
            host.markRequested(host.getPlacementKey());
            host.onOverlayLoaded();
        } else {
            Logger.logWarn(StringDecryptor.decodeSeedFirst((byte)-91,new byte[]{},new byte[]{}),
                    host.getPlacementKey()+StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-91,new byte[]{})+host.initialized);
        }
    } }
