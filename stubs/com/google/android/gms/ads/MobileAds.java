// Stand-in for the Google Mobile Ads SDK's MobileAds: there is no ad server here, so starting
// the SDK has nothing to set up; every ad load answers "no ad" on its own.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public class MobileAds {

    private MobileAds() {
    }

    /**
     * Starts the SDK. No ad network can be reached here, so there is no connection to open and
     * nothing to prepare.
     */
    public static void initialize(@NonNull Context context) {
    }
}
