/*
 * Handles the Tenjin attribution callback. It records when attribution arrived, copies selected
 * attribution fields into RemoteConfig, and sets TenjinHelper.initialized while showing a text
 * through cursorTargetCover. Each copy runs in its own try block, so one failing key does not stop
 * the others, and an outer catch logs anything else. When one particular key is present, the
 * handler also starts AnalyticsManager. The last block covers the case where no earlier step set
 * the flag.
 */
package velviTra.events.queueQualifiedCo.dispatch;

import app.codec.StringDecryptor;

import com.tenjin.android.AttributionInfoCallback;

import java.util.Map;

import velviTra.destroyCreate.logging.config.RemoteConfig;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;
import velviTra.app.queueQualifiedCo.namespaceLoad.AnalyticsManager;

class AttributionSuccessHandler implements AttributionInfoCallback {
    @Override
    public void onSuccess(Map<String, String> attributionData) {
        try {
            // The timestamp is set before the null check, so even a null map updates
            // lastAttributionTime.
            TenjinHelper.lastAttributionTime = System.currentTimeMillis();

            // A null map is logged as an error and ends the handler. Nothing is stored, and
            // initialized is left unchanged.
            if (attributionData == null) {
                Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 213), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 213, new byte[]{}));

                return;
            }

            Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 213), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 213, new byte[]{}) + attributionData.toString());

            // When the key is present, its value is stored under a RemoteConfig key. A failure in
            // putString is only logged, and the next key check still runs.
            if (attributionData.containsKey(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 213, new byte[]{}))) {
                try {
                    RemoteConfig.putString(StringDecryptor.decodeSeedFirst((byte) 213, new byte[]{}, new byte[]{}), attributionData.get(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 213, new byte[]{})));
                } catch (Exception e) {
                    Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 213), e.getMessage());
                }
            }

            if (attributionData.containsKey(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 213, new byte[]{}))) {
                try {
                    RemoteConfig.putString(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 213, new byte[]{}), attributionData.get(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 213, new byte[]{})));
                } catch (Exception e) {
                    Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 213), e.getMessage());
                }
            }

            if (attributionData.containsKey(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 213, new byte[]{}))) {
                try {
                    RemoteConfig.putString(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 213), attributionData.get(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 213, new byte[]{})));
                } catch (Exception e) {
                    Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 213), e.getMessage());
                }
            }

            // The flag is set before storing. If putString or showText throws, the flag stays
            // true, the fallback below is skipped, and AnalyticsManager is never started.
            if (attributionData.containsKey(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 213))) {
                try {
                    TenjinHelper.initialized = true;

                    RemoteConfig.putString(StringDecryptor.decodeSeedFirst((byte) 213, new byte[]{}, new byte[]{}), attributionData.get(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 213)));

                    cursorTargetCover.showText(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 213, new byte[]{}));

                    AnalyticsManager.getInstance().initSdk();
                } catch (Exception e) {
                    Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 213), e.getMessage());
                }
            }

            // This fallback runs when no step set the flag, for example when the map lacks the key
            // above. It marks the helper initialized and shows the text without starting
            // AnalyticsManager.
            if (!TenjinHelper.initialized) {
                TenjinHelper.initialized = true;
                cursorTargetCover.showText(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 213, new byte[]{}));
            }
        } catch (Exception e) {
            // Catches failures outside the per-key blocks, such as one raised while logging the
            // map, and only logs them.
            Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 213), e.getMessage());
        }
    }
}
