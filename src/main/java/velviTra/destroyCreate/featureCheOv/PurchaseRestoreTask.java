/*
 * Applies a purchases-query answer for the listener's owner: a null or empty list goes to
 * efBinding.iniSub, otherwise each purchase goes to efBinding.vdSaf with its first product id and
 * JSON.
 */
package velviTra.destroyCreate.featureCheOv;

import com.android.billingclient.api.Purchase;

import java.util.List;

class PurchaseRestoreTask implements Runnable {
    final PurchasesQueryListener owner;
    final List<Purchase> purchases;

    PurchaseRestoreTask(PurchasesQueryListener owner, List<Purchase> purchases) {
        this.owner = owner;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        if (purchases == null || purchases.isEmpty()) {
            efBinding.iniSub(owner.owner);
            return;
        }
        for (Purchase purchase : purchases) {
            // Purchases that list no products are skipped.
            if (purchase.getProducts().size() > 0) {
                efBinding.vdSaf(owner.owner, purchase, purchase.getProducts().get(0), purchase.getOriginalJson());
            }
        }
    }
}
