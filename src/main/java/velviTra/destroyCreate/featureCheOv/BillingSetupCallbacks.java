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

class BillingSetupCallbacks
		extends BillingCallbacks {
	@Override
	public void onConnected(@NonNull BillingEvent event, boolean finished) {
		efBinding.logWithTimestamp(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 5, new byte[]{}) + event.name());
		efBinding.subscriptionDetailsReady = false;
		efBinding.initLatch.countDown();
	}

	@Override
	public void onBillingError(@NonNull final BillingEvent event, BillingResult result, boolean flip, String msg) {
		efBinding.subscriptionDetailsReady = false;
		Logger.logInfo(efBinding.getTag(), StringDecryptor.decodeSeedFirst((byte) 5, new byte[]{},
				new byte[]{}) + msg);
		efBinding.lastResult = result;
		efBinding.initLatch.countDown();
	}

	@Override
	public void onSkuDetails(@NonNull String type, @NonNull List<SkuDetails> det, boolean flop) {
		if (det == null) {
			efBinding.logWithTimestamp(StringDecryptor.decodeSeedFirst((byte) 5, new byte[]{},
					new byte[]{}));
			efBinding.initLatch.countDown();
			return;
		}
		StringBuffer buf = new StringBuffer();
		efBinding.logWithTimestamp(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 5) + det.size());
		efBinding.logWithTimestamp(StringDecryptor.decodeSeedFirst((byte) 5, new byte[]{},
				new byte[]{}) + det.toString());
		buf.append(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 5, new byte[]{}) + type + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 5));
		for (int i = 0; i < det.size(); i++) {
			SkuDetails detail = det.get(i);
			buf.append(String.format(Locale.getDefault(), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 5, new byte[]{}),
					detail.getSku(), detail.getPrice()));
			if (i != det.size() - 1)
				buf.append("\n");
			efBinding.postSkuDetails(detail);
		}
		efBinding.logWithTimestamp(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 5) + buf.toString());
		efBinding.subscriptionDetailsReady = true;
		efBinding.initLatch.countDown();
	}
}
