// Stand-in for the IAP library's DataWrappers: the purchase details handed to the listeners.
package com.limerse.iap;

import androidx.annotation.NonNull;

/**
 * Holds the purchase details passed to listeners: a SkuInfo with its trial period, which each
 * PurchaseInfo pairs with its sku.
 */
public class DataWrappers {

    private DataWrappers() {
    }

    public static class SkuInfo {

        private final String freeTrailPeriod;

        public SkuInfo(@NonNull String freeTrailPeriod) {
            this.freeTrailPeriod = freeTrailPeriod;
        }

        @NonNull
        public String getFreeTrailPeriod() {
            return freeTrailPeriod;
        }
    }

    public static class PurchaseInfo {

        private final String sku;
        private final SkuInfo skuInfo;

        public PurchaseInfo(@NonNull String sku, @NonNull SkuInfo skuInfo) {
            this.sku = sku;
            this.skuInfo = skuInfo;
        }

        @NonNull
        public String getSku() {
            return sku;
        }

        @NonNull
        public SkuInfo getSkuInfo() {
            return skuInfo;
        }
    }
}
