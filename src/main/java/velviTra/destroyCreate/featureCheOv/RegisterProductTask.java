/*
 * Records a product id in one of two stored SKU lists once billing is ready: subscriptionSkus for
 * ids with the suffix, ownedSkus for the rest. A list is saved through BillingManager only when
 * the id was new there, so duplicates cost nothing. Without a manager or a ready connection,
 * insertHook receives -1 and a message instead.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.billing.BillingManager;
import velviTra.destroyCreate.device.info.Logger;

class RegisterProductTask implements Runnable {
    final String productId;

    RegisterProductTask(String productId) {
        this.productId = productId;
    }

    @Override
    public void run() {
        if (PurchaseState.manager != null && PurchaseState.ready) {
            Logger.logInfo(PurchaseState.getTag(), StringDecryptor.decodeSeedFirst(new byte[]{}, new byte[]{}, (byte) 6) + productId);
            // Ids with the suffix are stored without it in their own list.
            if (productId.endsWith(StringDecryptor.decodeValue((byte) 6, new byte[]{}, new byte[]{}))) {
                // Cuts the suffix length off the end; a 12-character id with a 4-character suffix
                // gives its first 8 characters.
                String baseId = productId.substring(0, productId.length() - StringDecryptor.decodeValue((byte) 6, new byte[]{}, new byte[]{}).length());
                if (!PurchaseState.subscriptionSkus.contains(baseId)) {
                    PurchaseState.subscriptionSkus.add(baseId);
                    // The subscription list is saved under the same string that the suffix check
                    // uses.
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
