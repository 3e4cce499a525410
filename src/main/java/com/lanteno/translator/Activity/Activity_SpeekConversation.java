/*
 * Hosts a two-tab pager (live chat and saved chat) and a button that opens Activity_Translation,
 * sometimes after an interstitial ad. onCreate checks connectivity and the remote settings in
 * Splash.addsUnits. When the settings response contains "yes", it loads an ad whose unit id comes
 * from the same settings. The load callback stores the ad in a field, and the button click reads
 * that field: it shows the ad when one is loaded and otherwise navigates at once. When the ad is
 * dismissed, the translation screen opens and a fresh ad is requested for the next click.
 */
package com.lanteno.translator.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanteno.translator.Fragments.ChatFragment;
import com.lanteno.translator.Fragments.SaveChatFragment;
import com.lanteno.translator.NewSplashImple.Splash;
import com.lanteno.translator.R;
import com.lanteno.translator.classes.Utils;
import com.ornach.nobobutton.NoboButton;

public class Activity_SpeekConversation extends AppCompatActivity {




    /**
     * Built in onCreate before initViews runs. Its length sets the page count and its entries give
     * the tab labels by position, so it must exist before setupViewPager.
     */
    private String[] tabTitles;

    NoboButton translationact;

    TabLayout tabfb;

    /**
     * Each instance of this activity keeps its own pager, which SaveChatFragment switches; bindView
     * assigns it.
     */
    public ViewPager2 viewPagerfb;

    /**
     * Null until a load succeeds, and set back to null on a failed load and in onDestroy. The
     * click handler uses this null check to choose between the ad path and direct navigation.
     */
    InterstitialAd mInterstitialAd_Admob_chatTranslate;
    /**
     * Kept after the first load so the dismissal callback can request a replacement ad with the
     * same id.
     */
    String intern_admobID_ChateTranslate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        tabTitles = new String[]{getResources().getString(R.string.chat_tab), getResources().getString(R.string.text_save_chat)};
        try {
            // With no network no ad is requested, so clicks go straight to the translation screen.
            // Any exception while reading the settings is only logged, and the screen is still
            // built.
            if (!Utils.isNetworkConnected(this)) {
                Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            } else {
                if (Splash.addsUnits != null && Splash.addsUnits.getResponse() != null) {
                    String response = Splash.addsUnits.getResponse();
                    if (response != null) {
                        if (response.contains("yes")) {
                            init_ads_intern();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.d("ContentValues", "onViewCreated: "+e);
        }
        // bindView must run before initViews and before the listener below, because both use the
        // views it looks up.
        bindView();
        initViews();
        translationact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitialAd_Admob_chatTranslate != null) {
                    CallAdmobAds_ADS_ChateTranslate();
                } else {
                    gotoTranslateActivity();
                }
            }
        });

    }

    private void bindView() {

        tabfb = findViewById(R.id.fbtabs);
        viewPagerfb = findViewById(R.id.viewpagerfb);
        translationact = findViewById(R.id.translationact);

    }

    private void initViews() {
        setupViewPager(viewPagerfb);
    }

    private void setupViewPager(ViewPager2 viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);

        viewPager.setAdapter(adapter);
        // The mediator asks for a label for each position, so position 0 gets the chat title and
        // position 1 the saved-chat title.
        new TabLayoutMediator(tabfb, viewPager,
                (tab, i) -> tab.setText(tabTitles[i])).attach();
        // With only two pages, a limit of 1 keeps the neighbouring page alive, so both fragments
        // stay created while swiping.
        viewPager.setOffscreenPageLimit(1);

    }


    /**
     * Declared as an inner class so getItemCount can read the activity's tabTitles.
     */
    public class ViewPagerAdapter extends FragmentStateAdapter {

        ViewPagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Only positions 0 and 1 are requested because there are two titles. Any other
            // position falls back to a ChatFragment.
            switch (position) {
                case 0:
                    return new ChatFragment();
                case 1:
                    return new SaveChatFragment();
            }
            return new ChatFragment();
        }

        @Override
        public int getItemCount() {
            return tabTitles.length;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    public void init_ads_intern() {
        try {
            intern_admobID_ChateTranslate = Splash.addsUnits.getAdmob_Inters_chat_Translate_Button_Frag();
            // Loading starts only when the id is non-empty. An exception here is swallowed, which
            // leaves the ad field null.
            if (intern_admobID_ChateTranslate != null && !TextUtils.isEmpty(intern_admobID_ChateTranslate)) {
                requestAdLoading_TranslateChat(intern_admobID_ChateTranslate);
            }

        } catch (Exception e) {

        }
    }


    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    void requestAdLoading_TranslateChat(String mAd_id) {
        // The load is asynchronous, so until a callback runs the field stays null and clicks
        // navigate directly.
        InterstitialAd.load(this,mAd_id, getAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd_Admob_chatTranslate = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd_Admob_chatTranslate = null;
            }
        });
    }

    /**
     * Navigation happens on dismissal, or when the ad cannot be shown, not here. After dismissal
     * the next ad is requested, so later clicks can show one.
     */
    private void CallAdmobAds_ADS_ChateTranslate() {
        showIntersitialsAd_TranslateChat();
        mInterstitialAd_Admob_chatTranslate.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                gotoTranslateActivity();
                super.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                gotoTranslateActivity();
                // The dismissed ad cannot be shown again, so a new load is started. Its callback
                // replaces the field when it completes.
                if (intern_admobID_ChateTranslate != null && !intern_admobID_ChateTranslate.isEmpty()) {
                    requestAdLoading_TranslateChat(intern_admobID_ChateTranslate);
                }
                super.onAdDismissedFullScreenContent();
            }
        });
    }
    private void gotoTranslateActivity() {
        Intent intent = new Intent(this, Activity_Translation.class);
        startActivity(intent);
    }

    void showIntersitialsAd_TranslateChat() {
        if (mInterstitialAd_Admob_chatTranslate != null) {
            mInterstitialAd_Admob_chatTranslate.show(this);

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops the reference so the ad is not kept past the activity's lifetime.
        if (mInterstitialAd_Admob_chatTranslate != null) {
            mInterstitialAd_Admob_chatTranslate = null;
        }
        super.onDestroy();
    }

}
