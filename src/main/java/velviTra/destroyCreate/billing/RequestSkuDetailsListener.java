/*
 * Handles the response to a SKU details query made for a single request object and reports
 * straight to that request's listener. On success it logs the debug message, the number of details
 * and each SKU, then delivers the list. On failure or a null list it reports a SKU_DETAILS error
 * carrying the request's SKU type.
 */
package velviTra.destroyCreate.billing;

import app.codec.StringDecryptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import velviTra.destroyCreate.device.info.LogUtil;

class RequestSkuDetailsListener implements SkuDetailsResponseListener {
    /**
     * Source of both the listener that is notified and the SKU type passed along with each result.
     */
    final ListenerSkuDetailsQueryTask request;

    RequestSkuDetailsListener(ListenerSkuDetailsQueryTask request) {
        this.request = request;
    }

    @Override
    public void onSkuDetailsResponse(
            @NonNull BillingResult result,
            @Nullable List<SkuDetails> skuDetails) {
        // A null list is treated as a failure even when the response code is OK.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetails != null) {
            LogUtil.log(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0xBD, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0xBD, new byte[]{}) + result.getDebugMessage());
            LogUtil.log(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0xBD, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 0xBD, new byte[]{}, new byte[]{}) + skuDetails.size());
            for (SkuDetails detail : skuDetails) {
                LogUtil.log(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0xBD, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 0xBD, new byte[]{}, new byte[]{}) + detail.getSku());
            }

            // The third argument is always true here, because only the requesting listener is told
            // and no other observers are checked.
            request.listener.onSkuDetails(
                    request.skuType,
                    skuDetails,
                    true);
        } else {
            request.listener.onBillingError(
                    BillingEvent.SKU_DETAILS, result,
                    true, request.skuType);

            // The detailed failure log is written only when debugLogging is on, after the listener
            // has already been told.
            if (BillingManager.debugLogging) {
                BillingManager.logDebug(StringDecryptor.decodeSeedFirst((byte) 0xBD, new byte[]{}, new byte[]{}) + result.getResponseCode() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0xBD) + result.getDebugMessage());
            }
        }
    }
}
