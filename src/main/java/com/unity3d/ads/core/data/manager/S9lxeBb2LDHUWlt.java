/*
 * Adapts a SKU-details callback into a call that carries captured purchase context. The
 * constructor stores the SKU list, purchase type, purchase list, transaction event manager and
 * purchase bridge. When billing reports SKU details, onSkuDetailsUpdated forwards those five
 * values, along with the billing result and the details list, to a static handler, so this
 * callback holds no logic of its own.
 */
package com.unity3d.ads.core.data.manager;

import com.unity3d.services.store.gpbl.bridges.BillingResultBridge;
import com.unity3d.services.store.gpbl.bridges.PurchaseBridge;
import com.unity3d.services.store.gpbl.listeners.SkuDetailsResponseListener;

import java.util.List;

public final class S9lxeBb2LDHUWlt implements SkuDetailsResponseListener {

    public final List skus;
    public final int purchaseType;
    public final List purchases;
    public final TransactionEventManager transactionEventManager;
    public final PurchaseBridge purchaseBridge;

    public S9lxeBb2LDHUWlt(List skus, int purchaseType, List purchases, TransactionEventManager transactionManager, PurchaseBridge purchaseBridge) {
        super();
        this.skus = skus;
        this.purchaseType = purchaseType;
        this.purchases = purchases;
        this.transactionEventManager = transactionManager;
        this.purchaseBridge = purchaseBridge;
    }

    @Override
    public final void onSkuDetailsUpdated(BillingResultBridge billingResult, List skuDetailsList) {
        TransactionEventManager$onPurchasesReceived$1.onSkuDetailsUpdated(this.skus, this.purchaseType, this.purchases, this.transactionEventManager, this.purchaseBridge, billingResult, skuDetailsList);
    }
}
