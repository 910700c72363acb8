/*
 * Handles the subscription SKU-details callbacks of the connect sequence, mirroring the in-app
 * listener. Every callback counts down efBinding.initLatch once, so ConnectWaitTask can finish
 * waiting. subscriptionDetailsReady turns true only after a non-null details list; an error leaves
 * its BillingResult in efBinding.lastResult for ConnectWaitTask's error report.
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
import velviTra.destroyCreate.device.info.Logger;

class SubscriptionSkuDetailsListener
		extends BillingCallbacks {
	@Override
	public void onConnected(@NonNull BillingEvent event, boolean isCurrentActivity) {
		efBinding.logWithTimestamp(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 5, new byte[]{}) + event.name());
		// A connection event brings no details, so the subscription side counts as not ready.
		efBinding.subscriptionDetailsReady = false;
		efBinding.initLatch.countDown();
	}

	@Override
	public void onBillingError(@NonNull final BillingEvent event, BillingResult result, boolean isCurrentActivity, String msg) {
		efBinding.subscriptionDetailsReady = false;
		Logger.logInfo(efBinding.getTag(), StringDecryptor.decodeSeedFirst((byte) 5, new byte[]{},
				new byte[]{}) + msg);
		// Both listeners write this field, so if both fail, the later write supplies the reported
		// code.
		efBinding.lastResult = result;
		efBinding.initLatch.countDown();
	}

	@Override
	public void onSkuDetails(@NonNull String skuType, @NonNull List<SkuDetails> skuDetailsList, boolean isCurrentActivity) {
		// A null list releases the latch but leaves subscriptionDetailsReady unchanged.
		if (skuDetailsList == null) {
			efBinding.logWithTimestamp(StringDecryptor.decodeSeedFirst((byte) 5, new byte[]{},
					new byte[]{}));
			efBinding.initLatch.countDown();
			return;
		}
		StringBuffer buffer = new StringBuffer();
		efBinding.logWithTimestamp(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 5) + skuDetailsList.size());
		efBinding.logWithTimestamp(StringDecryptor.decodeSeedFirst((byte) 5, new byte[]{},
				new byte[]{}) + skuDetailsList.toString());
		buffer.append(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 5, new byte[]{}) + skuType + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 5));
		// One formatted id-and-price line per SKU, newline between lines but not after the last;
		// each SkuDetails is also posted to efBinding.
		for (int i = 0; i < skuDetailsList.size(); i++) {
			SkuDetails skuDetails = skuDetailsList.get(i);
			buffer.append(String.format(Locale.getDefault(), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 5, new byte[]{}),
					skuDetails.getSku(), skuDetails.getPrice()));
			if (i != skuDetailsList.size() - 1)
				buffer.append("\n");
			efBinding.postSkuDetails(skuDetails);
		}
		efBinding.logWithTimestamp(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 5) + buffer.toString());
		// Set before the countdown so ConnectWaitTask reads true after its await returns.
		efBinding.subscriptionDetailsReady = true;
		efBinding.initLatch.countDown();
	}
}
