/*
 * Runnable that turns on BillingManager's debug logging and auto-acknowledge, loads three SKU
 * lists into efBinding and hands the subscription and in-app lists to BillingManager. It then sets
 * verifiers from the device id, registers a PurchaseListener and stores the initialized manager in
 * efBinding.manager. Any exception is posted through postSetupError with -1.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.billing.BillingManager;
import velviTra.destroyCreate.device.info.Logger;

class ServiceInitTask implements Runnable {
    @Override
    public void run() {
        Logger.logInfo(efBinding.getTag(), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 6));
        try {
            BillingManager.setDebugLogging(true);
            BillingManager.setAutoAcknowledge(true);
            efBinding.subscriptionSkus = BillingManager.loadSkuList(StringDecryptor.decodeSeedFirst((byte) 6, new byte[]{}, new byte[]{}));
            efBinding.ownedSkus = BillingManager.loadSkuList(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 6));
            efBinding.logs = BillingManager.loadSkuList(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 6));
            // The lists are kept on efBinding as well, so QueryPurchasesTask can later check their
            // sizes.
            BillingManager.setSubscriptionSkuList(efBinding.subscriptionSkus);
            BillingManager.setInAppSkuList(efBinding.ownedSkus);
            efBinding.setVerifiers(efBinding.getDeviceId(efBinding.activity));
            efBinding.manager = BillingManager.getInstance().registerObserver(efBinding.activity, new PurchaseListener(efBinding.activity)).initialize(efBinding.activity);
        } catch (Exception e) {
            efBinding.postSetupError(-1, e.getMessage());
        }
    }
}
