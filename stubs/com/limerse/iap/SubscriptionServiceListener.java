// Stand-in for the IAP library's SubscriptionServiceListener: callbacks for subscriptions.
package com.limerse.iap;

import androidx.annotation.NonNull;

import java.util.Map;

public interface SubscriptionServiceListener {

    void onPricesUpdated(@NonNull Map<String, String> iapKeyPrices);

    void onSubscriptionRestored(@NonNull DataWrappers.PurchaseInfo purchaseInfo);

    void onSubscriptionPurchased(@NonNull DataWrappers.PurchaseInfo purchaseInfo);
}
