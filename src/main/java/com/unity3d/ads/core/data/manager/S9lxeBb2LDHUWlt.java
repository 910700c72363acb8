package com.unity3d.ads.core.data.manager;

import com.unity3d.services.store.gpbl.bridges.BillingResultBridge;
import com.unity3d.services.store.gpbl.bridges.PurchaseBridge;
import com.unity3d.services.store.gpbl.listeners.SkuDetailsResponseListener;

import java.util.List;

public final class S9lxeBb2LDHUWlt implements SkuDetailsResponseListener {

    public final List c9sCGaqZRFxbZIUNWBt;
    public final int S9lxeBb2LDHUWlt;
    public final List q4wgjgsBB;
    public final TransactionEventManager F1ULPSt;
    public final PurchaseBridge LUxPylLOyLR1Uf;

    public S9lxeBb2LDHUWlt(List skus, int purchaseType, List purchases, TransactionEventManager transactionManager, PurchaseBridge purchaseBridge) {
        super();
        this.c9sCGaqZRFxbZIUNWBt = skus;
        this.S9lxeBb2LDHUWlt = purchaseType;
        this.q4wgjgsBB = purchases;
        this.F1ULPSt = transactionManager;
        this.LUxPylLOyLR1Uf = purchaseBridge;
    }

    @Override
    public final void onSkuDetailsUpdated(BillingResultBridge billingResult, List skuDetailsList) {
        TransactionEventManager$onPurchasesReceived$1.c9sCGaqZRFxbZIUNWBt(this.c9sCGaqZRFxbZIUNWBt, this.S9lxeBb2LDHUWlt, this.q4wgjgsBB, this.F1ULPSt, this.LUxPylLOyLR1Uf, billingResult, skuDetailsList);
    }
}
