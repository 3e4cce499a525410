/*
 * Instruction screen that may show an interstitial ad when the user presses Back. When the
 * Splash.addsUnits response contains "yes", init_adds loads an interstitial from the exit-dialog
 * unit id into mInterstitialAd_Admob. onBackPressed then either finishes at once or hands off to
 * CallAdmobAds, whose full-screen callbacks finish the screen. Each show also starts loading a
 * fresh ad with the same id.
 */
package com.lanteno.translator.Activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lanteno.translator.NewSplashImple.Splash;
import com.lanteno.translator.R;

public class HowToUse extends AppCompatActivity {


    /**
     * Interstitial unit id. The load below is requested only when it is non-empty, so any ad held
     * here came from a non-empty id.
     */
    String intern_admob_id;
    /**
     * Null until a load succeeds, and reset to null on failure. This is what onBackPressed checks.
     */
    @Nullable
    InterstitialAd mInterstitialAd_Admob;

    String TAG="HomeActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_how_to_use);
        try {
            // Ad loading happens only when the shared config exists and its response contains
            // "yes". Otherwise Back simply finishes the screen.
            if (Splash.addsUnits != null) {
                String response = Splash.addsUnits.getResponse();
                if (response != null && response.contains("yes")) {
                    init_adds();
                }
            }
        } catch (Exception ex) {
        }
    }

    public void init_adds() {
        try {
            //for interstital Ads
            intern_admob_id = Splash.addsUnits.getAdmob_interstitial_exit_dialog();

            //load Interstitial Adsd
            if(intern_admob_id!=null && !TextUtils.isEmpty(intern_admob_id)){
                // The load runs asynchronously, so a Back press before it completes finishes the
                // screen without an ad.
                requestAdLoading(intern_admob_id);
            }
        } catch (Exception ignored) {
        }
    }

//_____________________________________________________Intersitials_________________________________________________

    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    /**
     * Stores the loaded ad for the next Back press and clears it on failure, so a failed load
     * falls back to a plain finish.
     */
    void requestAdLoading(String id) {
        InterstitialAd.load(this, id, getAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd_Admob = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd_Admob = null;
                    }
                });
    }


    /**
     * When an ad is loaded, finish is deferred to the dismissal or failed-show callback.
     * Exceptions here are swallowed, so a throw leaves the screen open.
     */
    @Override
    public void onBackPressed() {
        try {
            if(mInterstitialAd_Admob!=null){
                CallAdmobAds();
            }
            else
            {
                finish();
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the ad, then registers callbacks that finish the activity when the ad is dismissed or
     * fails to show. The screen stays open only while the ad is on screen.
     */
    private void CallAdmobAds() {
            showIntersitialsAd();
            mInterstitialAd_Admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    finish();
                    super.onAdFailedToShowFullScreenContent(adError);
                }

                @Override
                public void onAdShowedFullScreenContent() {

                    super.onAdShowedFullScreenContent();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    finish();
                    super.onAdDismissedFullScreenContent();
                }
            });
    }

    /**
     * Shows the current ad and requests a replacement with the same id. This path is reached only
     * after a successful load, so intern_admob_id is non-null here.
     */
    void showIntersitialsAd() {
        if(mInterstitialAd_Admob!=null){
            mInterstitialAd_Admob.show(HowToUse.this);
        }
        if(!intern_admob_id.isEmpty()){
            requestAdLoading(intern_admob_id);
        }

    }
}
