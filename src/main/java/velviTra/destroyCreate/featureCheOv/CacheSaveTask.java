package velviTra.destroyCreate.featureCheOv;

import com.android.billingclient.api.Purchase;

class CacheSaveTask implements Runnable {
    final Purchase purchase;

    CacheSaveTask(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void run() {
        new PurchaseCleanupTask(this).run();
    }
}
