// Stand-in for Google Play Billing (com.android.billingclient:billing, SKU API): no store is reachable here.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
    final List<String> skus;
    final String skuType;

    private SkuDetailsParams(Builder builder) {
        skus = new ArrayList<>(builder.skus);
        skuType = builder.skuType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<String> skus = new ArrayList<>();
        private String skuType;

        public Builder setSkusList(List<String> skus) {
            this.skus = skus;
            return this;
        }

        public Builder setType(String skuType) {
            this.skuType = skuType;
            return this;
        }

        /**
         * The library throws when the SKU type or list was not set; this stub checks neither.
         */
        public SkuDetailsParams build() {
            return new SkuDetailsParams(this);
        }
    }
}
