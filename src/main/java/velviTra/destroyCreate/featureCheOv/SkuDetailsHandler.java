/*
 * Billing callback that takes the price of a completed purchase's SKU, logs it with the currency
 * code, sends the price and the order id as events, and passes the sku, purchase data, signature,
 * price and currency to EventReporter.trackPurchase. A null or empty list does nothing.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;

class SkuDetailsHandler implements SkuDetailsResponseListener {
    final PurchaseListener owner;
    final Purchase purchase;
    final String sku;
    final String purchaseData;
    final String signature;

    SkuDetailsHandler(PurchaseListener owner, Purchase purchase, String sku, String purchaseData, String signature) {
        this.owner = owner;
        this.purchase = purchase;
        this.sku = sku;
        this.purchaseData = purchaseData;
        this.signature = signature;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> list) {
        if (list != null && list.size() > 0) {
            // Only the first entry is used. Dividing the micros by the double 1000000.0 avoids
            // integer division, so 4990000 micros becomes 4.99.
            SkuDetails skuDetails = list.get(0);
            // Convert micros to the price amount
            double priceAmount = skuDetails.getPriceAmountMicros() / 1000000.0d;
            Logger.logDebug(efBinding.getTag(), StringDecryptor.decodeSeedFirst((byte) -98, new byte[]{}, new byte[]{}) + priceAmount + StringDecryptor.decodeSeedFirst((byte) -98, new byte[]{}, new byte[]{}) + skuDetails.getPriceCurrencyCode());
            // The price is sent as text, built by joining it to an empty string.
            EventReporter.sendEvent(StringDecryptor.decodeSeedFirst((byte) -98, new byte[]{}, new byte[]{}), "" + priceAmount);
            EventReporter.sendEvent(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -98), this.purchase.getOrderId());
            EventReporter.trackPurchase(this.sku, this.purchaseData, this.signature, priceAmount, skuDetails.getPriceCurrencyCode());
        }
    }
}
