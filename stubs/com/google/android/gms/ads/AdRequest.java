// Stand-in for the Google Mobile Ads SDK's AdRequest: a request with no targeting options,
// built through Builder().build().
package com.google.android.gms.ads;

public class AdRequest {

    /** Error code given when the request went through but no ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
