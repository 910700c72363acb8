/*
 * Handles the in-app SKU-details callbacks of the connect sequence. Each of the three callbacks
 * counts down efBinding.initLatch once, which lets ConnectWaitTask stop waiting. Only onSkuDetails
 * with a non-null list sets inAppDetailsReady to true. An error also stores its BillingResult in
 * efBinding.lastResult, where ConnectWaitTask finds the code and message it reports.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;

import velviTra.destroyCreate.billing.BillingEvent;
import velviTra.destroyCreate.billing.BillingCallbacks;
import velviTra.destroyCreate.device.info.LogUtil;

class InAppSkuDetailsListener extends BillingCallbacks {

    @Override
    public void onConnected(@NonNull BillingEvent event, boolean isCurrentActivity) {
        efBinding.logWithTimestamp(StringDecryptor.decode(new byte[]{}, (byte) 5, new byte[]{})
                + event.name());
        // A connection event carries no details, so the in-app side is marked not ready before the
        // latch is released.
        efBinding.inAppDetailsReady = false;
        efBinding.initLatch.countDown();
    }

    @Override
    public void onBillingError(@NonNull BillingEvent event, BillingResult result, boolean isCurrentActivity, String message) {
        efBinding.inAppDetailsReady = false;
        LogUtil.logInfo(efBinding.getTag(), StringDecryptor.decrypt((byte) 5,
                new byte[]{},
                new byte[]{}) + message);
        // Stored so ConnectWaitTask can report this code and debug message if the connect fails.
        efBinding.lastResult = result;
        efBinding.initLatch.countDown();

    }

    @Override
    public void onSkuDetails(@NonNull String skuType, @NonNull List<SkuDetails> skuDetailsList, boolean isCurrentActivity) {
        // A null list still releases the latch but leaves inAppDetailsReady as it was.
        if (skuDetailsList == null) {
            efBinding.logWithTimestamp(StringDecryptor.decrypt((byte) 5,
                    new byte[]{},
                    new byte[]{}));
            efBinding.initLatch.countDown();
            return;
        }
        StringBuffer buffer = new StringBuffer();
        efBinding.logWithTimestamp(StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) 5) + skuDetailsList.size());
        efBinding.logWithTimestamp(StringDecryptor.decrypt((byte) 5,
                new byte[]{},
                new byte[]{}) + skuDetailsList.toString());
        buffer.append(StringDecryptor.decode(new byte[]{}, (byte) 5, new byte[]{}))
                .append(skuType)
                .append(StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) 5));

        // Adds one formatted id-and-price line per SKU, separated by newlines with none after the
        // last, and posts each SkuDetails to efBinding as it goes.
        for (int count = 0; count < skuDetailsList.size(); count++) {
            SkuDetails skuDetails = skuDetailsList.get(count);
            buffer.append(String.format(Locale.getDefault(),
                    StringDecryptor.decode(new byte[]{}, (byte) 5, new byte[]{}),
                    skuDetails.getSku(), skuDetails.getPrice()));
            if (count != (skuDetailsList.size() - 1)) {
                buffer.append("\n");
            }
            efBinding.postSkuDetails(skuDetails);
        }
        efBinding.logWithTimestamp(StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) 5) + buffer.toString());
        // Set before the countdown, so the waiting task sees true once await returns.
        efBinding.inAppDetailsReady = true;
        efBinding.initLatch.countDown();

    }

}
