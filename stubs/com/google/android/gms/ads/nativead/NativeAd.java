// Stand-in for the Google Mobile Ads SDK's NativeAd: a loaded native ad, handed to an
// OnNativeAdLoadedListener, and destroyed when no longer shown.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }

    public abstract void destroy();
}
