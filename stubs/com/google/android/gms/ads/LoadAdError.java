// Stand-in for the Google Mobile Ads SDK's LoadAdError: the error an ad load fails with.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {

    public LoadAdError(int code, @NonNull String message) {
        super(code, message);
    }
}
