/*
 * Sends an ad impression to the Tenjin SDK call that matches its ad network, then logs a warning.
 */
package velviTra.events.queueQualifiedCo.dispatch;

import app.codec.StringDecryptor;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import velviTra.destroyCreate.device.info.Logger;

class AdImpressionConsumer implements Consumer<AdImpressionPayload> {
    @Override
    public void accept(AdImpressionPayload impression) {
        // The SDK reference is not checked for null here. If either branch matches before the SDK
        // exists, the call throws a NullPointerException.
        TenjinSDK sdk = TenjinHelper.getSdk();

        // The network name is compared with decoded constants by calling equals on
        // impression.adNetwork. A null network therefore throws, and a name that matches neither
        // branch is dropped without logging.
        if (impression.adNetwork.equals(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 235, new byte[]{}))) {
            sdk.eventAdImpressionAppLovin(impression.payload);

            Logger.logWarn(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 235, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 235, new byte[]{}, new byte[]{}));
        } else if (impression.adNetwork.equals(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 235))) {
            sdk.eventAdImpressionTopOn(impression.payload);

            Logger.logWarn(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 235, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 235, new byte[]{}, new byte[]{}));
        }
    }
}
