// Stand-in for the IAP library's IapConnector: no billing store exists here, so every purchase
// stays unpaid: nothing is ever reported to the listeners as purchased or restored.
package com.limerse.iap;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class IapConnector {

    public IapConnector(@NonNull Context context, @Nullable List<String> nonConsumableIds,
                        @Nullable List<String> consumableIds, @Nullable List<String> subscriptionIds,
                        @Nullable String key, boolean enableLogging) {
    }

    /** No store will ever report to the listener. */
    public void addPurchaseListener(@NonNull PurchaseServiceListener listener) {
    }

    /** No store will ever report to the listener. */
    public void addSubscriptionListener(@NonNull SubscriptionServiceListener listener) {
    }

    /** There is no store to take the payment, so no purchase is made and none is reported. */
    public void purchase(@NonNull Activity activity, @NonNull String sku) {
    }
}
