// Stand-in for the Unity Ads SDK store bridge (com.unity3d.ads:unity-ads): the types the app's Unity shell names.
// Takes the SKU details of received purchases; no Unity Ads SDK runs here, so they go nowhere.
package com.unity3d.ads.core.data.manager;

import com.unity3d.services.store.gpbl.bridges.BillingResultBridge;
import com.unity3d.services.store.gpbl.bridges.PurchaseBridge;

import java.util.List;

public final class TransactionEventManager$onPurchasesReceived$1 {
    public static void onSkuDetailsUpdated(List skus, int purchaseType, List purchases, TransactionEventManager manager,
            PurchaseBridge purchaseBridge, BillingResultBridge billingResult, List skuDetailsList) {
    }
}
