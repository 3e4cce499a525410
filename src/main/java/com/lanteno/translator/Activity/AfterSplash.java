/*
 * Start screen with a pre-checked, pulsing consent checkbox, a policy link, and two buttons.
 * Accept opens AfterSplash_1stAct and finishes this screen. The language button opens
 * selectlanguage_Activity after saving the int preference "MoveFrom" as 100. When Splash.addsUnits
 * gives a usable interstitial id, an ad is loaded during onCreate. The language button shows that
 * ad if it is loaded and navigates once the ad closes or fails to show; otherwise it navigates
 * straight away. Each time an ad is shown, a replacement load starts.
 */
package com.lanteno.translator.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lanteno.translator.NewSplashImple.Splash;
import com.lanteno.translator.R;
import com.lanteno.translator.appUtil.SharedPreferenceUtils;
import com.lanteno.translator.classes.Utils;

public class AfterSplash extends AppCompatActivity {
   AppCompatButton accept,choseLanguage;
    CheckBox pri;

    TextView learnmore;

    /**
     * Null until a load succeeds, set back to null on a failed load and in onDestroy. The language
     * button checks it to decide whether to show an ad first.
     */
    InterstitialAd mInterstitialAd_Admob_Languages;
    String intern_admobID_SelectLanguages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_after_splash);


        // All setup runs inside one try block, so an exception here leaves any later listeners
        // unset and only prints the stack trace.
        try {
                accept=findViewById(R.id.accept);
                choseLanguage=findViewById(R.id.choseLanguage);
            pri=findViewById(R.id.checkBox);
            pri.setChecked(true);

            // Fades the checkbox from 0 to 1 alpha over 1000 ms and back, repeating without end,
            // so it keeps pulsing.
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(1000); //You can manage the time of the blink with this parameter
            anim.setStartOffset(2);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            pri.startAnimation(anim);


            learnmore=findViewById(R.id.learnmore);
            // The link is rendered from HTML, and LinkMovementMethod makes it respond to taps.
            learnmore.setText(Html.fromHtml("<a href=\"https://policy.example/privacy-policy.html\">Learn More </a> "));
            learnmore.setMovementMethod(LinkMovementMethod.getInstance());

            pri.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                }
            });

            accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent(AfterSplash.this, AfterSplash_1stAct.class);
                    startActivity(in);
                    // Finishing here means Back from the next screen does not return to this one.
                    finish();
                }
            });

            if (Splash.addsUnits != null) {
                intern_admobID_SelectLanguages = Splash.addsUnits.getInters_ADMOB_AfterSplash_Selectlanguages();
                // A load starts only for an id that passes Utils.isIdNotNullOrEmpty. Unlike the
                // other ad screens, connectivity is not checked here.
                if (Utils.isIdNotNullOrEmpty(intern_admobID_SelectLanguages)) {
                    requestAdLoading_SelectLanguages(intern_admobID_SelectLanguages);
                }
            }

            choseLanguage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mInterstitialAd_Admob_Languages != null) {
                        CallAdmobAds_gotoSelectLanguage();
                    } else {
                        gotoSelectLanguage();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    private void gotoSelectLanguage() {
        // The preference is saved before the language screen starts, so it is already there when
        // that screen opens.
        SharedPreferenceUtils.Saveintvaluedefault0(this, "MoveFrom", 100);
        startActivity(new Intent(this, selectlanguage_Activity.class));
    }


    /**
     * Navigation happens on dismissal, or when the ad cannot be shown, not when it is shown.
     */
    private void CallAdmobAds_gotoSelectLanguage() {
        showIntersitialsAd_selectLanguage();
        mInterstitialAd_Admob_Languages.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                gotoSelectLanguage();
                super.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                gotoSelectLanguage();
                super.onAdDismissedFullScreenContent();
            }
        });
    }

    void showIntersitialsAd_selectLanguage() {
        if (mInterstitialAd_Admob_Languages != null) {
            mInterstitialAd_Admob_Languages.show(this);
        }

        // This point is reached only after a successful load, which needed the id, so the id is
        // set. The replacement load's callback later overwrites the field.
        if (!intern_admobID_SelectLanguages.isEmpty()) {
            requestAdLoading_SelectLanguages ( intern_admobID_SelectLanguages );
        }
    }


    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }



    void requestAdLoading_SelectLanguages(String mAd_id) {
        InterstitialAd.load(this,mAd_id, getAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd_Admob_Languages = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd_Admob_Languages = null;
            }
        });
    }


    @Override
    protected void onDestroy() {
        if (mInterstitialAd_Admob_Languages != null) {
            // Drops the ad reference when the activity is destroyed.
            mInterstitialAd_Admob_Languages = null;

        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



}
