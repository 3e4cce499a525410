// Stand-in for the Google Mobile Ads SDK's AdLoader: loads native ads. No ad server exists
// here, so every load ends in AdListener.onAdFailedToLoad with a "no fill" error, delivered
// later on the main thread as the real SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {

    private final String adUnitId;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
    }

    /**
     * Requests an ad. With no ad server to answer, the listener is told that no ad is available;
     * a native ad is never delivered.
     */
    public void loadAd(@NonNull AdRequest adRequest) {
        final LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                "No ad for " + adUnitId + ": no ad server can be reached");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    public static class Builder {

        private final String adUnitId;
        private AdListener adListener;

        public Builder(@NonNull Context context, @NonNull String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** The listener would receive a loaded native ad; here none ever loads. */
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(@NonNull AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(@NonNull NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
