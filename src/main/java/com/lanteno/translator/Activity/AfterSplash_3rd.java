/*
 * Last post-splash screen. It shows a native ad and, in parallel, preloads an interstitial when
 * the device is online and the Splash.addsUnits response contains "yes". Tapping view_and_Read
 * shows the interstitial if one has finished loading and moves on after it is dismissed or fails
 * to show; otherwise it goes straight to MainManue_Activity. Either way MovetoTabView finishes
 * this screen and the affinity stack beneath it. onDestroy releases the native ad and stops the
 * shimmer.
 */
package com.lanteno.translator.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lanteno.translator.NewSplashImple.Splash;
import com.lanteno.translator.R;
import com.lanteno.translator.classes.Utils;

public class AfterSplash_3rd extends Activity {

    TextView view_and_Read;
    ShimmerFrameLayout shimmer_lay;
    ScrollView scrollView2admob;
    /**
     * admob_native is the native unit id for this slide. admob_id is the interstitial unit id
     * shown before leaving the screen.
     */
    String admob_native,admob_id;

    /**
     * Null until InterstitialAd.load succeeds, and reset to null on load failure. The click
     * handler uses this null check to choose between showing the ad and navigating directly.
     */
    private InterstitialAd mInterstitialAd;
    TemplateView template;
    FrameLayout ad_view_container;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_splash3rd);
        scrollView2admob = findViewById(R.id.scrolaftersplashadmob);
        shimmer_lay = findViewById(R.id.shimmer_container);

        // The ad container starts hidden. Unlike the earlier screens, the shimmer stays visible
        // until a branch below hides it.
        scrollView2admob.setVisibility(View.GONE);

        if (Utils.isNetworkConnected(this)) {
            try {
                if (Splash.addsUnits != null) {
                    String response = Splash.addsUnits.getResponse();

                    if (response != null && response.contains("yes")) {
                        shimmer_lay.startShimmer();

                        // The interstitial request starts here and runs independently of the
                        // native ad. A tap that comes before it finishes loading navigates without
                        // an ad.
                        admob_id = Splash.addsUnits.getAdmob_interstitial_id_after_Splash();
                        if (Utils.isIdNotNullOrEmpty(admob_id)) {
                            requestAdLoading(admob_id);
                        }
                        admob_native = Splash.addsUnits.get_NativeAD_AfterSplashSlid3();
                        if (admob_native != null && !TextUtils.isEmpty(admob_native)) {
                            refreshAdwithTemplete(admob_native);
                        } else {
                            // No native id means no native request, so the shimmer is stopped and
                            // both views collapse.
                            hideBothscrool();
                        }
                    } else {
                        // Without the "yes" flag only the shimmer needs hiding, because the
                        // container was already set GONE above.
                        shimmer_lay.setVisibility(View.GONE);
                    }
                } else {
                    shimmer_lay.setVisibility(View.GONE);
                    if (shimmer_lay.isShimmerStarted()) {
                        shimmer_lay.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // Any exception in the ad setup leaves just the placeholder hidden. The screen and
                // its button still work.
                shimmer_lay.setVisibility(View.GONE);
            }
        } else {
            shimmer_lay.setVisibility(View.GONE);
        }

        view_and_Read=findViewById(R.id.view_and_Read);
        view_and_Read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if the interstitial loaded, the tap shows it and navigation waits for a
                // callback. If it is still null, navigation happens at once.
                if (mInterstitialAd!=null){
                    CallAdmobInterstitialAds();
                }else {
                    MovetoTabView();
                }
            }
        });

    }

    //_____________________________________________________Interstitial_________________________________________________

    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    /**
     * Loads one interstitial asynchronously and stores it in mInterstitialAd. Success makes the
     * next tap show it.
     */
    void requestAdLoading(String id) {
        InterstitialAd.load(this, id, getAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }


    void showIntersitialsAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(AfterSplash_3rd.this);
        }
    }

    /**
     * Shows the loaded ad and registers a callback so that dismissing the ad, or failing to show
     * it, both lead to MovetoTabView. Either way the user reaches the main screen.
     */
    private void CallAdmobInterstitialAds() {
        showIntersitialsAd();
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                MovetoTabView();
                super.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                MovetoTabView();
                super.onAdDismissedFullScreenContent();
            }
        });
    }

    /**
     * Opens the main menu, then finishAffinity closes this activity together with the post-splash
     * screens below it in the task, so Back cannot return to them.
     */
    private void MovetoTabView(){
        Intent intent=new Intent(this,MainManue_Activity.class);

        startActivity(intent);
        finish();
        finishAffinity();
    }
    @Override
    public void onDestroy() {
        // template is set only when a native ad was bound, so it is null when no ad ever loaded.
        if (template != null) {
            template.destroyNativeAd();
        }
        if (shimmer_lay.isShimmerStarted()) {
            shimmer_lay.setVisibility(View.GONE);
            shimmer_lay.stopShimmer();
        }
        super.onDestroy();
    }

    //_____________________________________________________Native__________________________

    private void refreshAdwithTemplete(String  admob_native_splash) {
        // Requests one native ad. On success it is bound into the TemplateView with default
        // styling. The AdListener either reveals the container through showAdmobOnly or collapses
        // everything through hideBothscrool.
        new AdLoader.Builder(AfterSplash_3rd.this,
                admob_native_splash)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        template = findViewById(R.id.my_template_aftersplash);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Here showAdmobOnly runs only after load, so it swaps the placeholder for
                        // the ad rather than showing both views.
                        showAdmobOnly();
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        hideBothscrool();
                        super.onAdFailedToLoad(loadAdError);
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Called on load. It reveals the ad container and hides the shimmer without stopping it;
     * onDestroy does the stopping.
     */
    void showAdmobOnly(){
        scrollView2admob.setVisibility(View.VISIBLE);
        shimmer_lay.setVisibility(View.GONE);
    }
    /**
     * Shared collapse path for a missing id or a failed load. It stops the shimmer only if it was
     * started.
     */
    void hideBothscrool(){
        scrollView2admob.setVisibility(View.GONE);
        shimmer_lay.setVisibility(View.GONE);
        if (shimmer_lay.isShimmerStarted()) {
            shimmer_lay.stopShimmer();
        }
    }

}
