// Stand-in for the IAP library's PurchaseServiceListener: callbacks for in-app products.
package com.limerse.iap;

import androidx.annotation.NonNull;

import java.util.Map;

public interface PurchaseServiceListener {

    void onPricesUpdated(@NonNull Map<String, String> iapKeyPrices);

    void onProductPurchased(@NonNull DataWrappers.PurchaseInfo purchaseInfo);

    void onProductRestored(@NonNull DataWrappers.PurchaseInfo purchaseInfo);
}
