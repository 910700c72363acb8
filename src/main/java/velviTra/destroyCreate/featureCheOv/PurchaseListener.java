/*
 * Receives Google Play Billing callbacks, logs each one through BillingFeatureBinding and passes
 * the outcomes on to that class's static hooks. The main path is onPurchaseVerified. For a
 * purchased or pending item it records the product, reports events and asks for SKU details
 * through a SkuDetailsHandler. Then, depending on the product's SKU type, it either saves the
 * purchase JSON into the stored subscription map and posts a PurchaseStateHandler, or starts
 * verification through a PurchaseVerifyCallback. State is shared through static fields of
 * BillingFeatureBinding (activity, manager, logs, ready, verifiers) and through the stored
 * subscription map, which onPurchaseConsumed prunes. The executor given to the constructor runs
 * the posted handlers and is handed to the SKU detail fetches.
 */
package velviTra.destroyCreate.featureCheOv;

import codec.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import nortaLin.associativePersistenceHeap.covFeatProgress.associatedSem;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import velviTra.destroyCreate.device.info.LogUtil;
import velviTra.destroyCreate.billing.BillingCallbacks;
import velviTra.destroyCreate.billing.BillingEvent;
import velviTra.destroyCreate.billing.BillingManager;
import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;
import velviTra.overheadOverrideDistributed.deadParDefer.ServiceHolder;

class PurchaseListener extends BillingCallbacks {
    /**
     * Used to post PurchaseStateHandler and BillingInitRunnable, and passed to fetchSkuDetails and
     * attachActivity.
     */
    associatedSem executor;
    public PurchaseListener(associatedSem executor) {
        this.executor=executor;
    }

    @Override
    public void onDisconnected() {
        BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}));
    }

    @Override
    public boolean onPurchaseCheck(@NonNull String sku, @NonNull Purchase purchase, boolean succeeded) {
        // @NonNull is not enforced at runtime, so a null purchase is logged and answered with true
        // rather than dereferenced.
        if(purchase==null) {
            BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}));
            return true;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(StringDecoder.decodeValue(new byte[] {}, new byte[] {},(byte)9) + sku + 
                      StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}) + purchase.getProducts().toString() + 
                      StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {})+ describeState(purchase.getPurchaseState())+
                      StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}));
        BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {})+buffer.toString());
        // Gives false only when the purchase lists at least one product and its first product is
        // already in BillingFeatureBinding.logs. For example, products ["a"] with "a" in logs
        // gives false, while an empty product list gives true.
        return purchase.getProducts().size()<=0 || !BillingFeatureBinding.logs.contains(purchase.getProducts().get(0));
    }

    @Override
    public void onConnected(@NonNull BillingEvent event, boolean hasWarning) {
        BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {})+event.name());
        // The hook gets code -1 only for the TAG event with a warning. Every other connection
        // event is just logged.
        if (event == BillingEvent.TAG && hasWarning) {
            // A purchase tried while the client is not connected.
            BillingFeatureBinding.insertHook(-1, event.name());
        }
    }

    @Override
    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> list) {
        // A null list is logged and skipped, because list.size() below would otherwise throw.
        if(list==null) {
            BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}));
            return;
        }
        BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {})+list.size());
    }

    @Override
    public void onBillingError(@NonNull BillingEvent event, BillingResult billingResult, boolean inGooglePlay, String message) {
        BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}) + 
                          event.name() + 
                          StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}) + 
                          billingResult.getResponseCode() + 
                          StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}) + 
                          billingResult.getDebugMessage() + 
                          StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}) + 
                          message);
        // Without an attached activity the error is only logged, and none of the binding's error
        // posts below run.
        if(BillingFeatureBinding.activity==null) {
            LogUtil.logInfo(BillingFeatureBinding.getTag(), StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}));
            return;
        }
        // SETUP errors go to postSetupError, ACKNOWLEDGE and CONSUME to reportError, and
        // PURCHASES_UPDATED to postError. SKU_DETAILS only logs the caller's message. Any other
        // event gets nothing beyond the log line above.
        switch (event) {
            case SETUP:
                BillingFeatureBinding.postSetupError(billingResult.getResponseCode(), billingResult.getDebugMessage());
                break;
            case ACKNOWLEDGE:
            case CONSUME:
                BillingFeatureBinding.reportError(billingResult.getResponseCode(), billingResult.getDebugMessage());
                break;
            case PURCHASES_UPDATED:
                BillingFeatureBinding.postError(billingResult.getResponseCode(), billingResult.getDebugMessage());
                break;
            case SKU_DETAILS:
                LogUtil.logInfo(BillingFeatureBinding.getTag(), StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}) +message);
                break;
            default:
        }
    }


    @Override
    public boolean onPurchaseVerified(@NonNull Purchase purchase, boolean success) {
        // Collects a short summary that is logged at the end together with the first product id.
        StringBuffer buffer = new StringBuffer();
        // 0xFFFFFFFF is the int -1, used here and below as the error code when a purchase cannot
        // be handled.
        if (purchase.getProducts().size() == 0) {
            BillingFeatureBinding.postError(0xFFFFFFFF, StringDecoder.decodeValue(new byte[] {}, new byte[] {}, (byte)9));
        } else {
            // The SKU type and all later data come from the first product only. Any further
            // products in the purchase are not looked at in this method.
            String skuType=BillingFeatureBinding.manager.getSkuType(purchase.getProducts().get(0));
            String purchaseData = purchase.getOriginalJson();
            String dataSignature = purchase.getSignature();
            String productId = purchase.getProducts().get(0);
            // PURCHASED and PENDING share this branch. Inside it, the subscription path runs for
            // both states, while verification runs only for PURCHASED.
            switch (purchase.getPurchaseState()) {
                case Purchase.PurchaseState.PURCHASED:
                case Purchase.PurchaseState.PENDING:
                    buffer.append(StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) 9, new byte[]{}));
                    // The product is recorded with ServiceHolder before any verification or
                    // acknowledgement happens.
                    ServiceHolder.getInstance().recordPurchase(productId);

                    LogUtil.logDebug(BillingFeatureBinding.getTag(), StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}) + skuType + 
                                  StringDecoder.decodeValue(new byte[] {}, new byte[] {}, (byte)9) + productId + 
                                  StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}) + purchase.getPurchaseToken() + 
                                  StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}) + purchase.getDeveloperPayload());
                    LogUtil.logDebug(BillingFeatureBinding.getTag(), StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}) +  purchase.getOriginalJson());
                    EventReporter.sendEvent(StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}), productId);
                    EventReporter.sendEvent(StringDecoder.decodeValue(new byte[] {}, new byte[] {}, (byte)9), purchase.getOrderId());

                    // SKU details are requested for every purchased or pending item, before and
                    // independent of the type-specific branch below.
                    BillingFeatureBinding.manager.fetchSkuDetails(executor,skuType, productId,new SkuDetailsHandler(this, purchase, productId, purchaseData, dataSignature));
                    // For this SKU type the raw purchase JSON is stored under the product id,
                    // replacing any earlier entry. The same summary buffer is then handed to a
                    // PurchaseStateHandler on the executor.
                    if(StringDecoder.decodeValue(new byte[] {}, new byte[] {}, (byte)9).equals(skuType)) {
                        try {
                            Map<String, String> subscriptions = BillingManager.loadStoredSubscriptions();
                            subscriptions.put(productId, purchaseData);
                            BillingManager.saveStoredSubscriptions(subscriptions);
                            String finalProductId = productId;
                            executor.post(new PurchaseStateHandler(this, purchase, finalProductId, buffer));
                        }catch (Exception e) {
                            BillingFeatureBinding.postError(0xFFFFFFFF, e.getMessage());
                            LogUtil.logDebug(BillingFeatureBinding.getTag(), e.getMessage());
                        }
                    } else if(StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}).equals(skuType)&&purchase.getPurchaseState()==Purchase.PurchaseState.PURCHASED) {
                        LogUtil.logDebug(BillingFeatureBinding.getTag(), StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}));
                        EventReporter.sendEvent(StringDecoder.decodeValue(new byte[] {}, new byte[] {}, (byte)9), productId);
                        EventReporter.sendEvent(StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}), purchase.getOrderId());
                        try {
                            // If no manager is set, an error with code -1 is posted instead of
                            // starting verification.
                            if(BillingFeatureBinding.manager!=null) {
                                // Verification runs through the manager's runAsync with the
                                // configured verifiers. The callback receives the product id, the
                                // purchase and its raw JSON.
                                BillingFeatureBinding.manager.runAsync(BillingFeatureBinding.verifiers, new PurchaseVerifyCallback(this, productId, purchase, purchaseData));
                            } else {
                                BillingFeatureBinding.postError(0xFFFFFFFF, StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}));
                            }
                        } catch (Exception e) {
                            BillingFeatureBinding.postError(0xFFFFFFFF, e.getMessage());
                            LogUtil.logDebug(BillingFeatureBinding.getTag(), e.getMessage());
                        }
                    }
                    break;
                // Any other state, such as UNSPECIFIED_STATE, is posted as an error whose code is
                // the purchase state itself.
                default:
                    buffer.append(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) 9));
                    BillingFeatureBinding.postError(purchase.getPurchaseState(), StringDecoder.decodeValueWithSeed(new byte[]{}, (byte) 9, new byte[]{}));
            }
            // The decoded text is used as a format template, filled with the first product id.
            buffer.append(String.format(Locale.getDefault(), StringDecoder.decodeValue(new byte[] {}, new byte[] {}, (byte)9), purchase.getProducts().get(0)));
            BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeValue(new byte[] {}, new byte[] {}, (byte)9) + buffer.toString());
        }
        // Returns true on every path, including the empty-product and error cases.
        return true;
    }

    @Override
    public void onPurchaseAcknowledged(Purchase purchase) {
        BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {})+purchase.getOriginalJson());
        // The acknowledgement is logged first and then passed on to BillingFeatureBinding.ack.
        BillingFeatureBinding.ack(purchase);
    }

    @Override
    public void onConnectionChanged(boolean changed) {
        BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}));
        // ready is set before the init runnable is posted and before the activity is attached.
        BillingFeatureBinding.ready = true;
        executor.post(new BillingInitRunnable(this));
        BillingFeatureBinding.attachActivity(executor);
    }

    @Override
    public void onSkuDetails(@NonNull String skuType, @NonNull List<SkuDetails> skuDetails, boolean onSuccess) {
        // A failed lookup returns without any log line, unlike the null case just below.
        if(!onSuccess) return;
        if (skuDetails == null) {
            BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}));
            return;
        }
        StringBuffer buffer = new StringBuffer();
        BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeValue(new byte[] {}, new byte[] {}, (byte)9) + skuDetails.size());
        BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}) + skuDetails.toString());
        buffer.append(StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}) + skuType + StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}));
        // Each detail is formatted with its SKU and price and posted through postSkuDetails. Lines
        // are joined by newlines with none after the last, so three details give two newlines.
        for (int i = 0; i < skuDetails.size(); i++) {
            SkuDetails details = skuDetails.get(i);
            buffer.append(String.format(Locale.getDefault(), StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}), details.getSku(), details.getPrice()));
            if (i != skuDetails.size() - 1) {
                buffer.append("\n");
            }
            BillingFeatureBinding.postSkuDetails(details);
        }
        BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeValue(new byte[] {}, new byte[] {}, (byte)9) + buffer.toString());
    }
    @Override
    public void onPurchaseConsumed(Purchase purchase, @NonNull String orderId, boolean success) {
        BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}) + orderId);
        // For each product, two events are sent and a purchase update is posted. The product is
        // then removed from the stored subscription map, which is loaded and saved again on every
        // pass, so two products mean two load and save cycles.
        for(String purchaseItem:purchase.getProducts()) {
            EventReporter.sendEvent(StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {}), purchaseItem);
            EventReporter.sendEvent(StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {}), purchase.getOrderId());
            BillingFeatureBinding.postPurchaseUpdate(purchaseItem,purchase.getOrderId(),purchase.getDeveloperPayload());
            Map<String, String> subscriptions = BillingManager.loadStoredSubscriptions();
            subscriptions.remove(purchaseItem);
            BillingManager.saveStoredSubscriptions(subscriptions);
        }
    }

    @Override
    public void onPurchaseUpdated(Purchase purchase, boolean success) {
        // Reports and posts an update for each product but, unlike consumption, leaves the stored
        // subscription map untouched.
        for(String productId:purchase.getProducts()) {
            EventReporter.sendEvent(StringDecoder.decodeValue(new byte[] {}, new byte[] {}, (byte)9), productId);
            EventReporter.sendEvent(StringDecoder.decodeValue(new byte[] {}, new byte[] {}, (byte)9), purchase.getOrderId());
            BillingFeatureBinding.logWithTimestamp(StringDecoder.decodeValue(new byte[] {}, new byte[] {}, (byte)9));
            BillingFeatureBinding.postPurchaseUpdate(productId,purchase.getOrderId(),purchase.getDeveloperPayload());
        }
    }

    /**
     * Maps the three known purchase states to their own decoded labels. Any other value falls
     * through to the label returned after the switch.
     */
    private String describeState(int purchaseState) {
        switch(purchaseState) {
            case Purchase.PurchaseState.PENDING:
                return StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {});
            case Purchase.PurchaseState.PURCHASED:
                return StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {});
            case Purchase.PurchaseState.UNSPECIFIED_STATE:
                return StringDecoder.decodeValueWithSeed(new byte[] {}, (byte)9, new byte[] {});
        }
        return StringDecoder.decodeSeedFirst((byte)9, new byte[] {}, new byte[] {});
    }
}
