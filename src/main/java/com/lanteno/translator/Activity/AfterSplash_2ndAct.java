/*
 * Second post-splash screen. It repeats the first screen's flow with this slide's own native ad
 * unit and its own layout, and its Next button opens AfterSplash_3rd. Network state and the "yes"
 * flag in Splash.addsUnits decide whether showAdmobOnly plus refreshAdwithTemplete run, or
 * HideADsLay. The loader callbacks then settle the visibility of the shimmer and the ad container.
 * onDestroy stops any running shimmer and destroys the native ad once it has been bound into
 * template.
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

public class AfterSplash_2ndAct extends Activity {
    ScrollView scrollView2admob;
    ShimmerFrameLayout shimmer_lay;
    /**
     * Unit id read from get_NativeAD_AfterSplashSlid2. A null or empty value means no request is
     * made.
     */
    String admob_native;
    TemplateView template;
    TextView tvNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_splash2nd);
        try {
            scrollView2admob = findViewById(R.id.scrolsplashadmob);
            shimmer_lay = findViewById(R.id.shimmer_container);
            // Hidden up front so the screen shows no empty ad frame before the decision below.
            scrollView2admob.setVisibility(View.GONE);

            // ad setup only runs when the ad views were found
            try {
                if (Utils.isNetworkConnected(this)) {
                    if (Splash.addsUnits != null && Splash.addsUnits.getResponse()!=null) {
                        String response = Splash.addsUnits.getResponse();
                        // The response is re-checked for null even though the outer condition
                        // already tested it. Only text containing "yes" enables the ad path.
                        if (response != null && response.contains("yes")) {
                            // The shimmer is started before the ad id is checked, so the no-id
                            // branch relies on HideADsLay to stop it.
                            shimmer_lay.startShimmer();
                            admob_native = Splash.addsUnits.get_NativeAD_AfterSplashSlid2();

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
        // tvNext is looked up after the ad block, so a failure inside that block does not skip
        // wiring the Next button.
        tvNext=findViewById(R.id.tvNext);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AfterSplash_2ndAct.this,AfterSplash_3rd.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Requests one native ad for the unit id. On success the ad goes into the layout's
     * TemplateView, and the AdListener decides which of the shimmer or the container stays
     * visible.
     */
    private void refreshAdwithTemplete(String  admob_native_splash) {
        new AdLoader.Builder(AfterSplash_2ndAct.this,
                admob_native_splash)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        // This is the only place template gets a value, which lets onDestroy tell
                        // whether there is an ad to destroy.
                        template = findViewById(R.id.my_template_AfterSplash);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // On load, the shimmer is hidden but left running; onDestroy stops it
                        // later.
                        shimmer_lay.setVisibility(View.GONE);
                        scrollView2admob.setVisibility(View.VISIBLE);
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure, both views collapse, leaving only the screen content and the
                        // Next button.
                        shimmer_lay.setVisibility(View.GONE);
                        scrollView2admob.setVisibility(View.GONE);
                        super.onAdFailedToLoad(loadAdError);
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
    }
    /**
     * Shows the placeholder inside the visible container while the request is pending.
     */
    void showAdmobOnly(){
        scrollView2admob.setVisibility(View.VISIBLE);
        shimmer_lay.setVisibility(View.VISIBLE);
    }
    /**
     * Shared no-ad path. The shimmer is stopped only when it is running, so calling this before
     * startShimmer is harmless.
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
        // Still true after a successful load, because the loader callbacks only change visibility.
        if (shimmer_lay.isShimmerStarted()) {
            shimmer_lay.setVisibility(View.GONE);
            shimmer_lay.stopShimmer();
        }
        if (template != null) {
            template.destroyNativeAd();
        }
        super.onDestroy();
    }

}
