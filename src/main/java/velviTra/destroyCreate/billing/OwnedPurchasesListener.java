/*
 * Takes the owned purchases returned for an activity and first hands the whole list to
 * manager.handlePurchases under that activity's key. Then each purchase is passed to
 * manager.consumeWithReason. The skus and offerTokens lists work in parallel: the position of a
 * purchase's first product in skus picks the offer token at the same position.
 */
package velviTra.destroyCreate.billing;

import app.codec.StringDecryptor;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class OwnedPurchasesListener implements PurchasesResponseListener {

    final BillingManager manager;

    final Activity activity;
    /**
     * A raw List that is searched with indexOf for product id strings, so its entries must be
     * Strings in the same order as offerTokens.
     */
    final List skus;
    final List<String> offerTokens;

    OwnedPurchasesListener(BillingManager manager, Activity activity, List skus, List offerTokens) {
        this.manager = manager;
        this.activity = activity;
        this.skus = skus;
        this.offerTokens = offerTokens;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull  BillingResult billingResult, @NonNull  List<Purchase> purchases) {

        // Notify the purchase update receiver.
        manager.handlePurchases(manager.getActivityKey(activity), StringDecryptor.decodeSeedFirst((byte)-125, new byte[]{}, new byte[]{}), purchases);

        // Handle each purchase, with the offer token matching its SKU if there is one.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().size() > 0) {
                    // Example: with skus [a, b] and offerTokens [t0], a purchase of a gets t0 and
                    // b gets null because index 1 is past the token list. A product not in skus
                    // gets no call at all.
                    int skuIndex = skus.indexOf(purchase.getProducts().get(0));
                    if (skuIndex != -1) {
                        if (offerTokens != null
                                && skuIndex < offerTokens.size()) {
                            manager.consumeWithReason(activity,
                                    purchase, offerTokens.get(skuIndex));
                        } else {
                            manager.consumeWithReason(activity,
                                    purchase, null);
                        }
                    }
                } else {
                    // A purchase without products cannot be matched against skus, so it is still
                    // handed on, with no token.
                    manager.consumeWithReason(activity, purchase, null);
                }
            }
        }
    }
}
