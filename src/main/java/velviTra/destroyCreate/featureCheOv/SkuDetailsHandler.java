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
    final String tag;
    final String token;

    SkuDetailsHandler(PurchaseListener owner, Purchase purchase, String sku, String tag, String token) {
        this.owner = owner;
        this.purchase = purchase;
        this.sku = sku;
        this.tag = tag;
        this.token = token;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> list) {
        if (list != null && list.size() > 0) {
            SkuDetails skuDetails = list.get(0);
            // Convert micros to the price amount
            double microsSeedFirst = (((double) skuDetails.getPriceAmountMicros()) * 1.0d) / 1000000.0d;
            Logger.logDebug(efBinding.getTag(), StringDecryptor.decodeSeedFirst((byte) -98, new byte[]{}, new byte[]{}) + microsSeedFirst + StringDecryptor.decodeSeedFirst((byte) -98, new byte[]{}, new byte[]{}) + skuDetails.getPriceCurrencyCode());
            EventReporter.sendEvent(StringDecryptor.decodeSeedFirst((byte) -98, new byte[]{}, new byte[]{}), "" + microsSeedFirst);
            EventReporter.sendEvent(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -98), this.purchase.getOrderId());
            EventReporter.trackPurchase(this.sku, this.tag, this.token, microsSeedFirst, skuDetails.getPriceCurrencyCode());
        }
    }
}
