// Stand-in for the Google Mobile Ads SDK's AdListener: callbacks for an ad load, each a no-op
// that callers override.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
