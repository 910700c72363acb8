/*
 * Responds to a change notification by logging a warning and then having commonRuntimeParentheses
 * reload its config list.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.config.queueQualifiedCo.maGuardMenu.ChangeListener;

class ConfigChangeListener implements ChangeListener {
    @Override
    public void onChange(String str) {
        Logger.logWarn(
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -25, new byte[]{}),
                StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -25));
        // The reload runs after the log call, on whatever thread delivers the change callback.
        commonRuntimeParentheses.loadConfigList();
    }
}
