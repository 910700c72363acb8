/*
 * Runnable that logs one name-to-id pair and then records it in the shared idByName map of
 * commonRuntimeParentheses.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import java.util.HashMap;

import velviTra.destroyCreate.device.info.Logger;

class RegisterTask implements Runnable {
    final String key;
    final int value;

    RegisterTask(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        Logger.logWarn(
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -56, new byte[]{}),
                StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -56));
        Logger.logWarn(AdLifecycle.logTag,
                StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -56)
                        + key + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -56)
                        + value);
        // The map is created on the first registration, so the shared field can be null until a
        // task has run.
        if (commonRuntimeParentheses.idByName == null) {
            commonRuntimeParentheses.idByName = new HashMap<>();
        }
        // put replaces any earlier id stored under the same key, so the last task run for a name
        // wins. The int value is boxed to an Integer.
        commonRuntimeParentheses.idByName.put(key, value);
    }
}
