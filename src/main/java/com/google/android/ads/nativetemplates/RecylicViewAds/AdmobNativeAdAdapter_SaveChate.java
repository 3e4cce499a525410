/*
 * Wraps another RecyclerView adapter so that the row at index 2 shows an AdMob native ad in place
 * of the wrapped item, while the item count and every other row pass through with unchanged
 * positions. A Builder collects settings into a Param object, and build() hands it to the private
 * constructor, which also installs a full-width span lookup when a GridLayoutManager was given.
 * getItemViewType marks the ad row with its own view type, and onCreateViewHolder and
 * onBindViewHolder send that type down the ad holder path. Binding starts an AdLoader whose
 * callbacks fill one of three template views. The custom template of the newest holder is also
 * kept in a static field so destroyCustomeAds can release its ad.
 */
package com.google.android.ads.nativetemplates.RecylicViewAds;

import android.content.Context;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdmobNativeAdAdapter_SaveChate extends RecyclerViewAdapterWrapper {

    /**
     * View type returned for the ad row. The wrapped adapter must not use 900 for its own rows, or
     * onCreateViewHolder and onBindViewHolder would treat those rows as ads.
     */
    private static final int TYPE_NATIVE_ADS = 900;




    private final Param mParam;
    /**
     * Holds the count from the most recent getItemCount call; it is rewritten on each call and
     * read nowhere else in this class.
     */
    int NumberofRows=0;

    /**
     * Reached only through Builder.build(). The Param must already carry the wrapped adapter when
     * super is called, and the span lookup is installed only here, at construction.
     */
    private AdmobNativeAdAdapter_SaveChate(Param param) {
        super(param.adapter);
        mParam = param;
        assertConfig();
        setSpanAds();
    }

    private void assertConfig() {
        if (mParam.gridLayoutManager != null) {

            mParam.gridLayoutManager.getSpanCount();
        }
    }

    @Override
    public int getItemCount() {
        // The count is the wrapped adapter's own, because the ad takes over index 2 rather than
        // being inserted. A list of 5 items still shows 5 rows, and the third of them is the ad.
        NumberofRows = super.getItemCount();
        Log.d("NumerCount", NumberofRows+"");

        return NumberofRows ;
    }

    @Override
    public int getItemViewType(int position) {

           // Example: for positions 0 to 4, only 2 gets 900. Position 3 asks the wrapped adapter
           // for its type at 3, since positions are not shifted.
           if (isAdPosition(position))  {
                return TYPE_NATIVE_ADS;
            } else {
                return super.getItemViewType(convertAdPosition2OrgPosition(position));
            }

    }
    /**
     * Returns false for any length other than exactly 10 characters before the platform phone
     * pattern is run over the whole sequence, so "123456789" fails on length alone. A null target
     * throws from length().
     */
    public final static boolean isValidPhoneNumber(CharSequence target) {
        if (target.length() != 10) {
            return false;
        } else {
            return android.util.Patterns.PHONE.matcher(target).matches();
        }
    }



    private void onBindAdViewHolder(final RecyclerView.ViewHolder holder) {

        final AdViewHolder adHolder = (AdViewHolder) holder;
        // Builder.with turns forceReloadAdOnBind on, so by default every bind of the ad row starts
        // a new load. With it off, a holder that already showed an ad is left as it is when bound
        // again.
        if (!mParam.forceReloadAdOnBind && adHolder.loaded)
            return;

        adHolder.shimmerFrameLayout.startShimmer();
        new AdLoader.Builder(adHolder.getContext(), mParam.admobNativeId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The shimmer placeholder is stopped and hidden here only if it was
                        // running; onAdLoaded below also hides it.
                        if (adHolder.shimmerFrameLayout.isShimmerStarted()) {
                            adHolder.shimmerFrameLayout.stopShimmer();
                            if (adHolder.shimmerFrameLayout.isShimmerVisible())
                            adHolder.shimmerFrameLayout.setVisibility(View.GONE);
                        }
                        Log.e("admobnative", "loaded");
                        // Fixed text sizes for the primary, secondary, tertiary and call-to-action
                        // text, applied to whichever template is chosen below.
                        NativeTemplateStyle styles =
                                new NativeTemplateStyle.Builder().withPrimaryTextSize(11).withSecondaryTextSize(10).withTertiaryTextSize(6).withCallToActionTextSize(11).build();
                        // The layout code comes from Builder.with: 0 for "small", 1 for "medium",
                        // and anything else uses the custom template, each that of this adHolder.
                        if (mParam.layout == 0) {
                            adHolder.templatesmall.setVisibility(View.VISIBLE);
                            adHolder.templatesmall.setStyles(styles);
                            adHolder.templatesmall.setNativeAd(nativeAd);
                        }
                        else if (mParam.layout == 1) {
                            adHolder.templatemedium.setVisibility(View.VISIBLE);
                            adHolder.templatemedium.setStyles(styles);
                            adHolder.templatemedium.setNativeAd(nativeAd);
                        }
                        else {
                            adHolder.templatecustom.setVisibility(View.VISIBLE);
                            adHolder.templatecustom.setStyles(styles);
                            adHolder.templatecustom.setNativeAd(nativeAd);
                        }

                        // an earlier failed load hid the container
                        adHolder.adContainer.setVisibility(View.VISIBLE);
                        // Set only on a successful load and never reset in this class, so a later
                        // bind can skip loading when force reload is off.
                        adHolder.loaded = true;
                    }
                }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // On failure the placeholder and the whole ad container are hidden, leaving the ad
                // row empty until a later load makes the container visible again.
                if (adHolder.shimmerFrameLayout.isShimmerVisible()){
                    if (adHolder.shimmerFrameLayout.isShimmerStarted()) {
                        adHolder.shimmerFrameLayout.stopShimmer();
                    }
                    adHolder.shimmerFrameLayout.setVisibility(View.GONE);
                }
                adHolder.adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adHolder.shimmerFrameLayout.setVisibility(View.GONE);

                super.onAdLoaded();

            }

        })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build()).build().loadAd(new AdRequest.Builder().build());
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type decides the path, so the ad row never reaches the wrapped adapter's
        // onBindViewHolder. Other rows keep their own position, since the conversion returns it
        // unchanged.
        if (getItemViewType(position) == TYPE_NATIVE_ADS) {
            onBindAdViewHolder(holder);

        } else {
            super.onBindViewHolder(holder, convertAdPosition2OrgPosition(position));
        }
    }

    private RecyclerView.ViewHolder onCreateAdViewHolder(ViewGroup parent) {
        final Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The outer layout must contain a ViewGroup with itemContainerId. By default that layout
        // is item_admob_native_ad_outline from Builder.with, or the one given to adLayout. If the
        // id is missing, findViewById returns null and addView would throw.
        View cv = inflater.inflate(mParam.itemContainerLayoutRes, parent, false);
        ViewGroup itemLayoutView = cv.findViewById(mParam.itemContainerId);
        // The ad body, holding the shimmer and the three templates, is placed inside that
        // ViewGroup. The holder wraps the outer view so it can find them by id.
        RelativeLayout adItemLayoutView = (RelativeLayout) inflater.inflate(R.layout.item_admob_native_ad, parent, false);
        itemLayoutView.addView(adItemLayoutView);
        return new AdViewHolder(cv);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NATIVE_ADS) {
            super.onCreateViewHolder(parent, viewType);
            return onCreateAdViewHolder(parent);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }



    /**
     * Only applies when enableSpanRow was called. The ad position spans the whole row, and every
     * other position keeps the span from the lookup that was in place before.
     */
    private void setSpanAds() {
        if (mParam.gridLayoutManager == null)
            return;



        // The previous lookup is kept so that non-ad rows keep their span. For example, with a
        // span count of 3, position 2 takes all 3 spans and position 1 gets whatever the earlier
        // lookup gave.
        final GridLayoutManager.SpanSizeLookup spl = mParam.gridLayoutManager.getSpanSizeLookup();
        mParam.gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (isAdPosition(position))
                    return mParam.gridLayoutManager.getSpanCount();

                return spl.getSpanSize(position);
            }
        });
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        boolean loaded;

        RelativeLayout adContainer;
        ShimmerFrameLayout shimmerFrameLayout ;
        TemplateView templatesmall, templatecustom, templatemedium;

        AdViewHolder(View view) {
            super(view);
            // The load callback uses this holder's own templates; the static custom one is that of
            // the most recently created AdViewHolder.
            templatesmall = view.findViewById(R.id.my_templatesmall);
            templatecustom = view.findViewById(R.id.my_templatecustom);
            templatemedium = view.findViewById(R.id.my_templatemedium);
            AdmobNativeAdAdapter_SaveChate.templatecustom = templatecustom;
            shimmerFrameLayout=view.findViewById(R.id.shimmer_container);
            loaded = false;
            adContainer = view.findViewById(R.id.native_ad_container);
        }
        Context getContext() {
            // The context comes from native_ad_container inside the inflated view, so that id must
            // exist in the ad layout.
            return adContainer.getContext();

        }
    }
    /**
     * Shared by every instance of this adapter until destroyCustomeAds acts on it.
     */
    static  TemplateView templatecustom;

    public static class Builder {

        private final Param mParam;

        private Builder(Param param) {
            mParam = param;
        }

        /**
         * Matches the layout name ignoring case, so "Small" gives 0, "MEDIUM" gives 1, and any
         * other text such as "custom" gives 2. A null name throws from toLowerCase().
         */
        public static Builder with(String adPlacementId, RecyclerView.Adapter wrapped, String custom) {
            Param param = new Param();
            param.admobNativeId = adPlacementId;
             param.adapter = wrapped;
            if (custom.toLowerCase().equals("small")){
                param.layout=0;
            }
            else if (custom.toLowerCase().equals("medium")){
                param.layout=1;
            }
            else {
                param.layout = 2;
            }
            param.itemContainerLayoutRes = R.layout.item_admob_native_ad_outline;
            param.itemContainerId = R.id.ad_container;
            param.forceReloadAdOnBind = true;

            return new Builder(param);
        }



        /**
         * Replaces both the default outer layout and the id of the ViewGroup that receives the ad
         * body. They belong together, since onCreateAdViewHolder looks the id up inside that
         * layout.
         */
        public Builder adLayout(int layout, int itemContainerId) {
            mParam.itemContainerLayoutRes = layout;
            mParam.itemContainerId = itemContainerId;
            return this;
        }



        /**
         * Without this call gridLayoutManager stays null and setSpanAds returns early, so the ad
         * row keeps whatever span the manager already gives it.
         */
        public Builder enableSpanRow(GridLayoutManager layoutManager) {
            mParam.gridLayoutManager = layoutManager;
            return this;
        }

        public Builder forceReloadAdOnBind(boolean forceReloadAdOnBind) {
            mParam.forceReloadAdOnBind = forceReloadAdOnBind;
            return this;
        }

        /**
         * The Builder and the adapter share the same Param object. Setters called on the Builder
         * after build() still change fields the adapter reads later, such as forceReloadAdOnBind.
         */
        public AdmobNativeAdAdapter_SaveChate build() {
            return new AdmobNativeAdAdapter_SaveChate(mParam);
        }

    }

    private static class Param {
        RecyclerView.Adapter adapter;
        String admobNativeId;

        int layout;
        int itemContainerLayoutRes;
        int itemContainerId;

        boolean forceReloadAdOnBind;

        GridLayoutManager gridLayoutManager;


    }


    /**
     * Only index 2 is an ad row, so a list with fewer than 3 items has no ad row at all.
     */
    private boolean isAdPosition(int position) {

           return position == 2;

        }

    /**
     * Identity mapping: because the ad replaces a row instead of adding one, wrapped positions
     * equal adapter positions.
     */
    private int convertAdPosition2OrgPosition(int adPosition) {

        return  adPosition;
    }

    static public void destroyCustomeAds() {
        // Destroys the ad held by the static custom template and clears the reference, so a second
        // call does nothing. Ads in small or medium templates and in older holders are not touched
        // here.
        if (templatecustom != null){
            templatecustom.destroyNativeAd();
            templatecustom = null;
        }
    }
}
