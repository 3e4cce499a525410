/*
 * First of the post-splash screens. It shows a native ad under a shimmer placeholder when the
 * device is online and the shared Splash.addsUnits config allows ads, and its Next button opens
 * AfterSplash_2ndAct. onCreate picks one of two paths: showAdmobOnly followed by
 * refreshAdwithTemplete, or HideADsLay. The AdLoader callbacks then either swap the shimmer for
 * the ad container or hide both. onDestroy stops the shimmer and releases whatever native ad was
 * bound into template.
 */
package com.lanteno.translator.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lanteno.translator.NewSplashImple.Splash;
import com.lanteno.translator.R;
import com.lanteno.translator.classes.Utils;

public class AfterSplash_1stAct extends Activity {
    TemplateView template;

    TextView tvNext;
    ScrollView scrollView2admob;
    ShimmerFrameLayout shimmer_lay;
    /**
     * Native ad unit id for this slide. When it is null or empty, no ad request is made and the ad
     * area is collapsed.
     */
    String admob_native;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_splash1st);
        tvNext = findViewById(R.id.tvNext);

        try {
            scrollView2admob = findViewById(R.id.scrolsplashadmob);
            shimmer_lay = findViewById(R.id.shimmer_container);
            // The ad container starts hidden, so nothing empty is shown before the ad decision
            // below settles its visibility.
            scrollView2admob.setVisibility(View.GONE);

            // ad setup only runs when the ad views were found
            try {
                if (Utils.isNetworkConnected(this)) {
                    if (Splash.addsUnits != null && Splash.addsUnits.getResponse()!=null) {
                        String response = Splash.addsUnits.getResponse();

                        // Ads run only when the remote response text contains "yes". A response
                        // without it, a null config or no network each fall through to HideADsLay.
                        if (response != null && response.contains("yes")) {
                            // The shimmer starts before the request so the placeholder animates
                            // while loading. onAdLoaded only sets it GONE and does not stop it,
                            // which is why onDestroy checks isShimmerStarted.
                            shimmer_lay.startShimmer();
                            admob_native = Splash.addsUnits.get_NativeAD_AfterSplashSlid1();

                            if (admob_native != null && !TextUtils.isEmpty(admob_native)) {
                                showAdmobOnly();
                                refreshAdwithTemplete(admob_native);
                            } else {
                                HideADsLay();
                            }

                        } else {
                            HideADsLay();
                        }
                    } else {
                        HideADsLay();
                    }

                } else {
                    HideADsLay();
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The click listener is attached outside both try blocks, so Next is wired whatever the ad
        // outcome was.
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AfterSplash_1stAct.this,AfterSplash_2ndAct.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Builds a single AdLoader for the given unit id. forNativeAd binds the loaded ad into the
     * layout's TemplateView with default styling. The AdListener handles visibility: on load it
     * hides the shimmer and shows the container; on failure it hides both.
     */
    private void refreshAdwithTemplete(String  admob_native_splash) {
        new AdLoader.Builder(AfterSplash_1stAct.this,
                admob_native_splash)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        // template is assigned only here, so it stays null when no ad ever loads,
                        // and onDestroy checks that before destroying.
                        template = findViewById(R.id.my_template_AfterSplash);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        shimmer_lay.setVisibility(View.GONE);
                        scrollView2admob.setVisibility(View.VISIBLE);
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        shimmer_lay.setVisibility(View.GONE);
                        scrollView2admob.setVisibility(View.GONE);
                        super.onAdFailedToLoad(loadAdError);
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
    }
    /**
     * Makes the container and the shimmer visible together, so the placeholder appears inside the
     * ad area while the request is pending.
     */
    void showAdmobOnly(){
        scrollView2admob.setVisibility(View.VISIBLE);
        shimmer_lay.setVisibility(View.VISIBLE);
    }

    /**
     * Collapses the ad area on every no-ad path and stops the shimmer only if it had been started.
     */
    private void HideADsLay() {
        scrollView2admob.setVisibility(View.GONE);
        shimmer_lay.setVisibility(View.GONE);
        if (shimmer_lay.isShimmerStarted()) {
            shimmer_lay.stopShimmer();
        }
    }

    @Override
    protected void onDestroy() {
        if (shimmer_lay.isShimmerStarted()) {
            shimmer_lay.setVisibility(View.GONE);
            shimmer_lay.stopShimmer();
        }
        // Releases the native ad bound to the template view so it is not held after the screen is
        // gone.
        if (template != null) {
            template.destroyNativeAd();
        }
        super.onDestroy();
    }
}
