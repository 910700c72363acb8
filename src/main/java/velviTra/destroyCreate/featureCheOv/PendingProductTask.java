package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.billing.BillingManager;
import velviTra.destroyCreate.device.info.Logger;

class PendingProductTask implements Runnable {
    final String productId;

    PendingProductTask(String str) {
        productId = str;
    }

    @Override
    public void run() {
        if (PurchaseState.manager != null && PurchaseState.ready) {
            Logger.logInfo(PurchaseState.getTag(), StringDecryptor.decodeSeedFirst(new byte[]{}, new byte[]{}, (byte) 6) + productId);
            // Ids with the suffix are stored without it in their own list.
            if (productId.endsWith(StringDecryptor.decodeValue((byte) 6, new byte[]{}, new byte[]{}))) {
                String str = productId;
                String substring = str.substring(0, str.length() - StringDecryptor.decodeValue((byte) 6, new byte[]{}, new byte[]{}).length());
                if (!PurchaseState.subscriptionSkus.contains(substring)) {
                    PurchaseState.subscriptionSkus.add(substring);
                    BillingManager.storeSkuList(StringDecryptor.decodeValue((byte) 6, new byte[]{}, new byte[]{}), PurchaseState.subscriptionSkus);
                    return;
                }
                return;
            }
            if (PurchaseState.ownedSkus.contains(productId)) {
                return;
            }
            PurchaseState.ownedSkus.add(productId);
            BillingManager.storeSkuList(StringDecryptor.decodeSeedFirst(new byte[]{}, new byte[]{}, (byte) 6), PurchaseState.ownedSkus);
            return;
        }
        PurchaseState.insertHook(-1, StringDecryptor.decodeValue((byte) 6, new byte[]{}, new byte[]{}));
    }
}
