// Stand-in for the Unity Ads SDK store bridge (com.unity3d.ads:unity-ads): the types the app's Unity shell names.
package com.unity3d.services.store.gpbl.listeners;

import com.unity3d.services.store.gpbl.bridges.BillingResultBridge;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsUpdated(BillingResultBridge billingResult, List skuDetailsList);
}
