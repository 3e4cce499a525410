// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: callbacks for a full
// screen ad being shown, each a no-op that callers override.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
