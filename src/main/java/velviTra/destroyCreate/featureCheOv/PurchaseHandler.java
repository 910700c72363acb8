/*
 * Handles one purchase when run, branching on the purchase's first product ID. If that product is
 * in efBinding.ownedSkus but not in efBinding.logs and has a stored subscription entry, it queries
 * current in-app purchases. On the UI thread it then either consumes the purchase, when the query
 * still lists the product, or posts an update and drops the stored entry. Otherwise, when
 * efBinding.manager is set, a product found in efBinding.purchasedProducts is checked with
 * efBinding.offline and may be posted, then removed from that set, while any other product is
 * acknowledged. Failures are logged and passed to efBinding.reportError with code -1.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import velviTra.destroyCreate.billing.BillingManager;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.device.info.StringUtils;

/**
 * Runs as a Runnable so the caller can schedule it; the fields keep the purchase and the JSON
 * handed in with it for the whole run.
 */
class PurchaseHandler implements Runnable {
    final Purchase purchase;
    final JSONObject purchaseData;

    PurchaseHandler(Purchase purchase, JSONObject purchaseData) {
        this.purchase = purchase;
        this.purchaseData = purchaseData;
    }

    @Override
    public void run() {
        try {
            // Only the first product of the purchase is used anywhere; an empty product list
            // throws here and lands in the outer catch, and either set being null sends control to
            // the else branch.
            if (efBinding.ownedSkus != null && efBinding.ownedSkus.contains(this.purchase.getProducts().get(0)) && efBinding.logs != null && !efBinding.logs.contains(this.purchase.getProducts().get(0))) {
                // This map is captured by the listener below, then changed and saved back from the
                // UI-thread callback.
                Map<String, String> storedSubscriptions = BillingManager.loadStoredSubscriptions();
                Iterator keys = storedSubscriptions.keySet().iterator();

                // Logs every stored key with its value; nothing is changed in this loop.
                while(keys.hasNext()) {
                    String key = (String)keys.next();
                    Logger.logInfo(efBinding.getTag(), StringDecryptor.decodeSeedFirst((byte) 6, new byte[]{}, new byte[]{}) + key + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 6, new byte[]{}) + (String)storedSubscriptions.get(key));
                }
                // Without a stored entry for this product, nothing more happens on this path.
                if (storedSubscriptions.containsKey((String)this.purchase.getProducts().get(0))) {
                    Logger.logInfo(efBinding.getTag(), StringDecryptor.decodeSeedFirst((byte) 6, new byte[]{}, new byte[]{}) + (String)this.purchase.getProducts().get(0));
                    // The returned flag tells whether the query could start; the results are
                    // handled later, posted to the activity's UI thread before shared state is
                    // read.
                    boolean queryStarted = efBinding.manager.queryInAppPurchasesWhenReady(efBinding.activity, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
                            efBinding.activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A null purchase list counts as a failed query and is
                                    // reported with code -1.
                                    if (purchases == null) {
                                        Logger.logInfo(efBinding.getTag(), StringDecryptor.decodeSeedFirst((byte) -83, new byte[]{}, new byte[]{}));
                                        efBinding.reportError(-1, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -83));
                                    } else {
                                        boolean found = false;

                                        // Stops at the first queried purchase with the same product
                                        for(Iterator iterator = purchases.iterator(); iterator.hasNext(); ) {
                                            if (((String)((Purchase)iterator.next()).getProducts().get(0)).equals(purchase.getProducts().get(0))) {
                                                found = true;
                                                break;
                                            }
                                        }

                                        Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeSeedFirst((byte) -83, new byte[]{}, new byte[]{}) + found);
                                        // Example: stored product A, query returns purchases for B
                                        // then A, so found is true and A is consumed; if it
                                        // returns only B, an update is posted and A's stored entry
                                        // is removed.
                                        if (found) {
                                            Logger.logInfo(efBinding.getTag(), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -83));
                                            // With no manager the purchase is neither consumed nor
                                            // removed from storage.
                                            if (efBinding.manager != null) {
                                                efBinding.manager.consumePurchase(efBinding.activity, purchase);
                                            }
                                        } else {
                                            Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -83));
                                            efBinding.postPurchaseUpdate((String)purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                            // Once the entry is removed and saved, a later run for
                                            // this product fails the containsKey check and does
                                            // not query again.
                                            storedSubscriptions.remove(purchase.getProducts().get(0));
                                            BillingManager.saveStoredSubscriptions(storedSubscriptions);
                                        }
                                    }

                                }
                            });
                        }
                    });
                    // If the query could not start, the stored entry stays, so a later run reaches
                    // the query again.
                    if (!queryStarted) {
                        Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 6));
                        efBinding.reportError(-1, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 6));
                    }
                }
            } else {
                // Reached when ownedSkus or logs is null, the product is not owned, or logs
                // already contains it.
                Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 6));
                // Without a manager this path ends after the log line.
                if (efBinding.manager != null) {
                    try {
                        Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeSeedFirst((byte) 6, new byte[]{}, new byte[]{}) + (String)this.purchase.getProducts().get(0));
                        // Products in purchasedProducts are validated and then removed; any other
                        // product is only acknowledged.
                        if (efBinding.purchasedProducts.contains(this.purchase.getProducts().get(0))) {
                            Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 6, new byte[]{}) + (String)this.purchase.getProducts().get(0));
                            // The offline result only matters when the field read next is
                            // non-blank.
                            boolean isValid = efBinding.offline(this.purchaseData);
                            String fieldValue = this.purchaseData.optString(StringDecryptor.decodeSeedFirst((byte) 6, new byte[]{}, new byte[]{}));
                            Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 6) + fieldValue);
                            // With a blank field the offline result is ignored: the update is
                            // posted and arrayE runs regardless.
                            if (!StringUtils.isBlank(fieldValue)) {
                                Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeSeedFirst((byte) 6, new byte[]{}, new byte[]{}) + isValid);
                                // An invalid result, together with the field equal to one decoded
                                // value, clears the saved product ID by saving an empty string.
                                if (!isValid && StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 6).equals(fieldValue)) {
                                    BillingManager.saveProductId("");
                                }

                                // Only a valid result posts the update and calls arrayE; an
                                // invalid one posts nothing.
                                if (isValid) {
                                    Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeSeedFirst((byte) 6, new byte[]{}, new byte[]{}) + (String)this.purchase.getProducts().get(0));
                                    efBinding.postPurchaseUpdate((String)this.purchase.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
                                    efBinding.arrayE();
                                }
                            } else {
                                Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 6) + (String)this.purchase.getProducts().get(0));
                                Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 6) + this.purchase.getOrderId());
                                Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 6, new byte[]{}) + this.purchase.getDeveloperPayload());
                                efBinding.postPurchaseUpdate((String)this.purchase.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
                                efBinding.arrayE();
                                Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 6, new byte[]{}) + (String)this.purchase.getProducts().get(0));
                            }

                            // Runs after both branches above unless an exception came first, so
                            // the product is not validated again unless added back.
                            efBinding.purchasedProducts.remove(this.purchase.getProducts().get(0));
                            Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 6));
                        } else {
                            Logger.logWarn(efBinding.getTag(), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 6, new byte[]{}) + (String)this.purchase.getProducts().get(0));
                            // The acknowledgement goes through the manager with the current
                            // activity.
                            efBinding.manager.acknowledge(efBinding.activity, this.purchase);
                        }
                    } catch (Exception e) {
                        // Errors in the manager path are logged and reported here and do not reach
                        // the outer catch.
                        Logger.logInfo(efBinding.getTag(), e.getMessage());
                        efBinding.reportError(-1, e.getMessage());
                    }
                }
            }

        } catch (Exception e) {
            // Covers the condition check and the query setup; exceptions inside the later
            // UI-thread callback are thrown outside this try.
            efBinding.reportError(-1, e.getMessage());
            Logger.logInfo(efBinding.getTag(), e.getMessage());
        }
    }
}
