/*
 * Runnable that, once billing is connected, starts SKU detail queries for each non-empty list
 * among the in-app and subscription lists. For each empty list it marks that list's details as
 * ready. It then sizes efBinding.initLatch to the number of queries started and starts a
 * ConnectWaitTask thread. If manager is null or not ready, it posts a connect error with -1 and
 * clears connecting.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import java.util.concurrent.CountDownLatch;

import velviTra.destroyCreate.device.info.Logger;

class QueryPurchasesTask implements Runnable {
    @Override
    public void run() {
        if (efBinding.manager == null || !efBinding.ready) {
            efBinding.postConnectError(-1, StringDecryptor.decodeSeedFirst((byte) 6, new byte[]{}, new byte[]{}));
            efBinding.connecting = false;
        } else {
            Logger.logInfo(efBinding.getTag(), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 6));
            if (efBinding.manager != null) {
                int queryCount = 0;
                if (efBinding.ownedSkus.size() > 0) {
                    efBinding.queryInAppSkus(efBinding.activity);
                    queryCount = 1;
                } else {
                    efBinding.inAppDetailsReady = true;
                }
                if (efBinding.subscriptionSkus.size() > 0) {
                    efBinding.querySubscriptionSkus(efBinding.activity);
                    queryCount++;
                } else {
                    efBinding.subscriptionDetailsReady = true;
                }
                Logger.logInfo(efBinding.getTag(), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 6) + queryCount);
                // One count per query started above
                efBinding.initLatch = new CountDownLatch(queryCount);
                try {
                    new Thread(new ConnectWaitTask(this)).start();
                } catch (Exception e) {
                    efBinding.postConnectError(-1, e.getMessage());
                    Logger.logDebug(efBinding.getTag(), e.getMessage());
                }
            }
        }
    }
}
