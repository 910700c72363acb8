/*
 * Runnable that passes its message to SdkState.setDefaultValue and then logs the message with a
 * prefix under equivalentPreprocessor's tag. It is queued by paletteExpressionPattern, including
 * once during init.
 */
package velviTra.overheadOverrideDistributed.magicLinkCom;

import app.codec.StringDecryptor;

import core.SdkState;

import velviTra.destroyCreate.device.info.Logger;

class DefaultValueTask implements Runnable {
    final String message;

    DefaultValueTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        SdkState.setDefaultValue(this.message);
        Logger.logInfo(equivalentPreprocessor.TAG,
                StringDecryptor.decodeSeedFirst((byte) 0x43, new byte[]{}, new byte[]{}) + this.message);
    }
}
