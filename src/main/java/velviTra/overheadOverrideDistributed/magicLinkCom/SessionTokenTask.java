/*
 * Runnable queued by equivalentPreprocessor.seItem that logs the token with a prefix under the
 * shared tag and then passes it to SdkState.setSessionToken.
 */
package velviTra.overheadOverrideDistributed.magicLinkCom;

import app.codec.StringDecryptor;

import core.SdkState;

import velviTra.destroyCreate.device.info.Logger;

class SessionTokenTask implements Runnable {
    final String key;

    SessionTokenTask(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        Logger.logInfo(
                equivalentPreprocessor.TAG,
                StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x43) + this.key);
        SdkState.setSessionToken(this.key);
    }
}
