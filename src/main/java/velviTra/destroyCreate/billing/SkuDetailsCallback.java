/*
 * Delivers the response to a SKU details query to every observer in
 * BillingManager.purchaseObservers. The observer whose activityKey matches the key given at
 * construction is flagged with true, and every other observer is flagged with false. On success it
 * logs the debug message, the list size and each SKU before delivering the list. A failed code or
 * a null list becomes a SKU_DETAILS error.
 */
package velviTra.destroyCreate.billing;

import app.codec.StringDecryptor;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import velviTra.destroyCreate.device.info.LogUtil;

class SkuDetailsCallback implements SkuDetailsResponseListener {
    final BillingManager manager;
    private String skuType;
    /**
     * Key of the activity that issued the query, compared with each observer's key to set the
     * flag.
     */
    private String activityKey;

    public SkuDetailsCallback(BillingManager manager, String skuType, String activityKey) {
        this.manager = manager;
        this.skuType = skuType;
        this.activityKey = activityKey;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            LogUtil.log(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x45, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x45, new byte[]{}) + billingResult.getDebugMessage());
            LogUtil.log(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x45, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 0x45, new byte[]{}, new byte[]{}) + list.size());
            for (SkuDetails skuDetails : list) {
                LogUtil.log(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x45, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x45, new byte[]{}) + skuDetails.getSku());
            }
            // Every observer receives the same list; only the flag differs.
            for (BillingCallbacks callback : BillingManager.purchaseObservers) {
                callback.onSkuDetails(skuType, list, callback.activityKey.equals(activityKey));
            }
        } else {
            // The SKU type is passed with the error so observers can tell which query failed.
            for (BillingCallbacks callback : BillingManager.purchaseObservers) {
                callback.onBillingError(BillingEvent.SKU_DETAILS, billingResult, callback.activityKey.equals(activityKey), skuType);
            }
            // Logged only when debugLogging is on, after all observers have been told.
            if (BillingManager.debugLogging) {
                BillingManager.logDebug(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x45, new byte[]{}) + billingResult.getResponseCode() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x45, new byte[]{}) + billingResult.getDebugMessage());
            }
        }
    }
}
