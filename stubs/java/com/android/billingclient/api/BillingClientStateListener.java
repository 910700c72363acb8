// Stand-in for Google Play Billing (com.android.billingclient:billing, SKU API): no store is reachable here.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
