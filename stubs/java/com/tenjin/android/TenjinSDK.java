// Stand-in for the Tenjin attribution SDK (com.tenjin.android.TenjinSDK). There is no attribution
// server: it keeps the settings it is given and a log of what it would send (sent), and answers
// attribution with no data.
package com.tenjin.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class TenjinSDK {
    public enum AppStoreType { googleplay }

    private static TenjinSDK instance;
    public final List<String> sent = new ArrayList<>();
    private final String apiKey;
    private final String installationId = UUID.randomUUID().toString();
    private String customerUserId;
    private AppStoreType appStore;
    private int subversion;

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null || !instance.apiKey.equals(apiKey)) {
            instance = new TenjinSDK(apiKey);
        }
        return instance;
    }

    public void appendAppSubversion(int subversion) {
        this.subversion = subversion;
    }

    public void setAppStore(AppStoreType appStore) {
        this.appStore = appStore;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getAnalyticsInstallationId() {
        return installationId;
    }

    /**
     * Only records the call in sent, where the real SDK sends the connect to Tenjin's servers.
     */
    public void connect() {
        sent.add("connect " + appStore + " " + subversion);
    }

    public void eventWithName(String name) {
        sent.add("event " + name);
    }

    public void eventWithNameAndValue(String name, int value) {
        sent.add("event " + name + " " + value);
    }

    public void optIn() {
        sent.add("optIn");
    }

    public void optOut() {
        sent.add("optOut");
    }

    /**
     * Ignores purchaseData and signature, which the real SDK forwards for receipt validation.
     */
    public void transaction(String productId, String currency, int quantity, double unitPrice, String purchaseData, String signature) {
        sent.add("transaction " + productId + " " + currency + " " + quantity + " " + unitPrice);
    }

    /**
     * Calls back at once with an empty map instead of fetching attribution from Tenjin.
     */
    public void getAttributionInfo(AttributionInfoCallback callback) {
        callback.onSuccess(new HashMap<String, String>());
    }

    public void eventAdImpressionAppLovin(Object adData) {
        sent.add("impression applovin " + adData);
    }

    public void eventAdImpressionTopOn(Object adData) {
        sent.add("impression topon " + adData);
    }
}
