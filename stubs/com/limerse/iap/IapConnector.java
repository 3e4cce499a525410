// Stand-in for the IAP library's IapConnector: keeps the product ids and the listeners, but no
// billing store exists here, so every purchase stays unpaid: nothing is ever reported as
// purchased or restored.
package com.limerse.iap;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class IapConnector {

    private static final String TAG = "IapConnector";

    private final List<String> nonConsumableIds;
    private final List<String> consumableIds;
    private final List<String> subscriptionIds;
    private final boolean enableLogging;
    private final List<PurchaseServiceListener> purchaseListeners = new ArrayList<>();
    private final List<SubscriptionServiceListener> subscriptionListeners = new ArrayList<>();

    public IapConnector(@NonNull Context context, @Nullable List<String> nonConsumableIds,
                        @Nullable List<String> consumableIds, @Nullable List<String> subscriptionIds,
                        @Nullable String key, boolean enableLogging) {
        this.nonConsumableIds = copy(nonConsumableIds);
        this.consumableIds = copy(consumableIds);
        this.subscriptionIds = copy(subscriptionIds);
        this.enableLogging = enableLogging;
    }

    private static List<String> copy(List<String> ids) {
        return ids == null ? new ArrayList<>() : new ArrayList<>(ids);
    }

    public void addPurchaseListener(@NonNull PurchaseServiceListener listener) {
        purchaseListeners.add(listener);
    }

    public void addSubscriptionListener(@NonNull SubscriptionServiceListener listener) {
        subscriptionListeners.add(listener);
    }

    /** There is no store to take the payment, so no purchase is made and none is reported. */
    public void purchase(@NonNull Activity activity, @NonNull String sku) {
        if (!enableLogging) {
            return;
        }
        boolean known = nonConsumableIds.contains(sku) || consumableIds.contains(sku)
                || subscriptionIds.contains(sku);
        if (known) {
            Log.d(TAG, "No billing store is available: " + sku + " was not purchased");
        } else {
            Log.d(TAG, "Unknown product id " + sku + ": not purchased");
        }
    }
}
