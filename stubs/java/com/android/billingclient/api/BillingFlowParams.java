// Stand-in for Google Play Billing (com.android.billingclient:billing, SKU API): no store is reachable here.
package com.android.billingclient.api;

public final class BillingFlowParams {
    final SkuDetails skuDetails;
    final SubscriptionUpdateParams subscriptionUpdateParams;

    private BillingFlowParams(Builder builder) {
        skuDetails = builder.skuDetails;
        subscriptionUpdateParams = builder.subscriptionUpdateParams;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private SkuDetails skuDetails;
        private SubscriptionUpdateParams subscriptionUpdateParams;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public Builder setSubscriptionUpdateParams(SubscriptionUpdateParams params) {
            this.subscriptionUpdateParams = params;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(this);
        }
    }

    /**
     * Only one of the library's proration modes is defined here; its value matches the library's
     * constant.
     */
    public static final class ProrationMode {
        public static final int IMMEDIATE_WITH_TIME_PRORATION = 1;
    }

    public static final class SubscriptionUpdateParams {
        final String oldSkuPurchaseToken;
        final int prorationMode;

        private SubscriptionUpdateParams(Builder builder) {
            oldSkuPurchaseToken = builder.oldSkuPurchaseToken;
            prorationMode = builder.prorationMode;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String oldSkuPurchaseToken;
            private int prorationMode;

            public Builder setOldSkuPurchaseToken(String token) {
                this.oldSkuPurchaseToken = token;
                return this;
            }

            public Builder setReplaceSkusProrationMode(int mode) {
                this.prorationMode = mode;
                return this;
            }

            public SubscriptionUpdateParams build() {
                return new SubscriptionUpdateParams(this);
            }
        }
    }
}
