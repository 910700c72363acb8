/*
 * Receives purchase updates from the billing client and hands each purchase to every observer in
 * BillingManager.purchaseObservers, flagging the observer whose activityKey matches the one set on
 * this listener. Purchases whose token is already marked in the stored purchase map are skipped,
 * and pending purchases are written into that map. For a purchased item seen by the matching
 * observer, the product type looked up through the manager decides whether the manager consumes or
 * acknowledges it, unless autoConsume is set. A failed result or a null list is instead reported
 * to every observer as a PURCHASES_UPDATED error.
 */
package velviTra.destroyCreate.billing;

import app.codec.StringDecryptor;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import java.util.Map;

import velviTra.destroyCreate.device.info.LogUtil;

class PurchaseUpdateListener implements PurchasesUpdatedListener {

    // Key of the activity that started the purchase flow
    public String activityKey;
    /**
     * Owning manager, used here for the product type lookup and for the consume and acknowledge
     * calls.
     */
    final BillingManager manager;

    PurchaseUpdateListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchasesUpdated(
            BillingResult billingResult,
            @Nullable List<Purchase> purchases) {

        BillingManager.logDebug(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x43) + billingResult.getResponseCode() + billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            // Each purchase is offered to each observer in turn, so two purchases and three
            // observers run the inner body six times.
            for (Purchase purchase : purchases) {
                for (BillingCallbacks callback : BillingManager.purchaseObservers) {

                    final Map previousPurchases = BillingManager.loadStoredPurchases();

                    // 已记录过该 token 的购买直接跳过
                    if (StringDecryptor.decodeSeedFirst((byte) 0X43, new byte[]{}, new byte[]{}).equals(previousPurchases.get(purchase.getPurchaseToken()))) {
                        BillingManager.logDebug(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x43) + purchase.getSkus().toString());
                        continue;
                    }

                    // Only an observer whose key equals this listener's activityKey gets true and
                    // can take the consume or acknowledge path below; every observer still
                    // receives onPurchaseVerified.
                    boolean isCurrentActivity = callback.activityKey.equals(activityKey);
                    // The observer's return value matters only in the first type branch, where
                    // true leads to consume and false to a possible acknowledge.
                    boolean isAlreadyPurchased = callback.onPurchaseVerified(purchase, isCurrentActivity);

                    // 付款成功
                    if (isCurrentActivity && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED &&
                            purchase.getSkus().size() > 0) {
                        // The type comes from the first product only, so a multi-product purchase
                        // is handled as that product's type.
                        String purchaseType = (manager.getSkuType(purchase.getProducts().get(0)));

                        BillingManager.logDebug(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x43) + purchase.getProducts().toString() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x43) + purchaseType);

                        // With autoConsume set, a purchased item gets no consume or acknowledge
                        // call from this listener.
                        if (BillingManager.autoConsume) {
                            // 自动消耗开启时此处不做处理
                        } else if (StringDecryptor.decodeSeedFirst((byte) 0x43, new byte[]{}, new byte[]{}).equals(purchaseType)) {

                            if (isAlreadyPurchased) {
                                BillingManager.logDebug(StringDecryptor.decodeSeedFirst((byte) 0x43, new byte[]{}, new byte[]{}));
                                manager.consume(activityKey, purchase);    //消耗
                            } else {
                                // 付款成功并且待审核
                                if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                    BillingManager.logDebug(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x43) + purchaseType);
                                    manager.acknowledgePurchase(activityKey, purchase);
                                }
                            }
                        } else if (StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x43).equals(purchaseType)) {
                            if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                BillingManager.logDebug(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x43) + purchaseType);
                                manager.acknowledgePurchase(activityKey, purchase);
                            }
                        }
                    } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        // 购买待处理，记录其 token

                        Map storedPurchases = BillingManager.loadStoredPurchases();
                        // Written with the same decoder call and arguments that the skip check
                        // above compares against, then saved back at once.
                        storedPurchases.put(purchase.getPurchaseToken(), StringDecryptor.decodeSeedFirst((byte) 0x43, new byte[]{}, new byte[]{}));
                        BillingManager.saveStoredPurchases(storedPurchases);

                        LogUtil.log(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x43, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x43, new byte[]{}) + purchase.getSkus().toString());
                        BillingManager.logDebug(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0x43, new byte[]{}) + purchase.getSkus().toString());

                    }
                }
            }
        } else {
            if (BillingManager.debugLogging) {
                BillingManager.logDebug(StringDecryptor.decodeSeedFirst((byte) 0x43, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x43) + billingResult.getDebugMessage());
            }

            // 通知所有回调购买更新失败
            for (BillingCallbacks callback : BillingManager.purchaseObservers) {
                callback.onBillingError(BillingEvent.PURCHASES_UPDATED, billingResult,
                        callback.activityKey.equals(activityKey), null);
            }
        }
    }
}
