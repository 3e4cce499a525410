/*
 * Wraps another RecyclerView adapter and puts one AdMob native ad at list position 2, while every
 * other position goes to the wrapped adapter with its index unchanged. Instances come only from
 * Builder: with() maps the layout string to a template code and sets default container layouts and
 * reloading, optional setters adjust the shared Param, and build() hands it to the constructor.
 * When a GridLayoutManager was supplied, the constructor installs a span lookup that widens the ad
 * row. Binding an ad row starts a shimmer, sends an async ad request, and the callbacks then fill
 * the chosen template or hide the container.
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
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdmobNativeAdAdapter_Favriot extends RecyclerViewAdapterWrapper {
    /**
     * View type for the ad row; getItemViewType returns it, and onBindViewHolder and
     * onCreateViewHolder compare against it to keep ad rows away from the wrapped adapter.
     */
    private static final int TYPE_NATIVE_ADS = 900;
    /**
     * Refreshed with the wrapped adapter's count on every getItemCount call.
     */
    int NumberofRows = 0;
    /**
     * Static and reassigned by every AdViewHolder constructor, so it points at the custom template
     * of the most recently created ad holder, shared by all instances, until destroyCustomeAds.
     */
    static TemplateView templatecustom;


    /**
     * Views of one inflated ad row; loaded records whether an ad has been placed here, so binding
     * can skip a new request when forceReloadAdOnBind is false.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout adContainer;
        boolean loaded;
        ShimmerFrameLayout shimmerFrameLayout;
        TemplateView templatesmall, templatecustom, templatemedium;

        AdViewHolder(View v) {
            super(v);
            templatesmall = v.findViewById(R.id.my_templatesmall);
            templatecustom = v.findViewById(R.id.my_templatecustom);
            templatemedium = v.findViewById(R.id.my_templatemedium);
            AdmobNativeAdAdapter_Favriot.templatecustom = templatecustom;
            shimmerFrameLayout = v.findViewById(R.id.shimmer_container);
            // A fresh holder always starts unloaded, so its first bind requests an ad whatever
            // forceReloadAdOnBind says.
            loaded = false;
            adContainer = v.findViewById(R.id.native_ad_container);
        }

        /**
         * Used as the AdLoader context, so the inflated row must contain native_ad_container.
         */
        Context getContext() {
            return adContainer.getContext();
        }
    }

    /**
     * Filled by Builder and read by the adapter; layout holds the code derived in Builder.with.
     */
    private static class Param {
        int itemContainerLayoutRes;
        int itemContainerId;

        RecyclerView.Adapter adapter;
        String admobNativeId;

        boolean forceReloadAdOnBind;
        GridLayoutManager gridLayoutManager;
        int layout;
    }

    private final Param mParam;

    /**
     * Span setup runs here, so the grid manager has to be set on the builder before build().
     */
    private AdmobNativeAdAdapter_Favriot(Param param) {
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
        // No row is added for the ad: with 5 wrapped items the list has 5 rows, wrapped positions
        // 0, 1, 3 and 4 plus the ad at 2.
        NumberofRows = super.getItemCount();
        Log.d("NumerCount", NumberofRows + "");
        return NumberofRows;
    }

    @Override
    public int getItemViewType(int position) {
        // The ad check comes first, so the wrapped adapter's type for position 2 is never
        // returned.
        if (isAdPosition(position)) {
            return TYPE_NATIVE_ADS;
        }
        return super.getItemViewType(convertAdPosition2OrgPosition(position));
    }

    /**
     * Length is checked first: a nine- or eleven-character input is false without running
     * Patterns.PHONE; only exactly ten characters that also match the pattern give true.
     */
    public static final boolean isValidPhoneNumber(CharSequence target) {
        if (target.length() != 10) {
            return false;
        }

        return Patterns.PHONE.matcher(target).matches();
    }

    private void onBindAdViewHolder(final RecyclerView.ViewHolder holder) {
        // The cast holds because onBindViewHolder calls this only for TYPE_NATIVE_ADS, whose
        // holders come from onCreateAdViewHolder.
        final AdViewHolder adHolder = (AdViewHolder) holder;
        // With forceReloadAdOnBind true, the default from with(), every bind sends a new request
        // even on a loaded holder; when false, a holder loads once and later binds keep its ad.
        if (mParam.forceReloadAdOnBind || !adHolder.loaded) {
            // The shimmer acts as a placeholder until the success or failure callback hides it.
            adHolder.shimmerFrameLayout.startShimmer();


            // The callbacks capture adHolder, so the asynchronous result lands in the holder that
            // was bound when the request was made.
            AdLoader adLoader = new AdLoader.Builder(adHolder.getContext(), mParam.admobNativeId)
                    .forNativeAd(nativeAd -> {

                        // The shimmer is stopped and hidden only if it is still running.
                        if (adHolder.shimmerFrameLayout.isShimmerStarted()) {

                            adHolder.shimmerFrameLayout.stopShimmer();

                            if (adHolder.shimmerFrameLayout.isShimmerVisible()) {
                                adHolder.shimmerFrameLayout.setVisibility(View.GONE);

                            }
                        }
                        Log.e("admobnative", "loaded");
                        // Fixed text sizes, applied to whichever template is chosen below.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder()

                                .withPrimaryTextSize(11)
                                .withSecondaryTextSize(10)
                                .withTertiaryTextSize(6)
                                .withCallToActionTextSize(11)
                                .build();

                        // 0 is small, 1 medium, anything else custom, each the template of this
                        // adHolder, which asked for the ad.
                        if (mParam.layout == 0) {
                            adHolder.templatesmall.setVisibility(View.VISIBLE);
                            adHolder.templatesmall.setStyles(styles);
                            adHolder.templatesmall.setNativeAd(nativeAd);
                        } else if (mParam.layout == 1) {
                            adHolder.templatemedium.setVisibility(View.VISIBLE);
                            adHolder.templatemedium.setStyles(styles);
                            adHolder.templatemedium.setNativeAd(nativeAd);
                        } else {

                            adHolder.templatecustom.setVisibility(View.VISIBLE);
                            adHolder.templatecustom.setStyles(styles);
                            adHolder.templatecustom.setNativeAd(nativeAd);
                        }

                        // an earlier failed load hid the container
                        adHolder.adContainer.setVisibility(View.VISIBLE);
                        // Lets a later bind with forceReloadAdOnBind false skip the request.
                        adHolder.loaded = true;
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            // After the shimmer is hidden, the whole ad container goes; a later
                            // success in this holder makes it visible again.
                            if (adHolder.shimmerFrameLayout.isShimmerVisible()) {

                                if (adHolder.shimmerFrameLayout.isShimmerStarted()) {
                                    adHolder.shimmerFrameLayout.stopShimmer();
                                }
                                adHolder.shimmerFrameLayout.setVisibility(View.GONE);
                            }
                            adHolder.adContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            // Hides the shimmer without the checks that the forNativeAd callback
                            // makes.
                            adHolder.shimmerFrameLayout.setVisibility(View.GONE);
                            super.onAdLoaded();
                        }
                    }).withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build();
            // Nothing comes back here; the result arrives only through the callbacks above.
            adLoader.loadAd(new AdRequest.Builder().build());

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routing is by position through getItemViewType: position 2 goes to onBindAdViewHolder,
        // any other position to the wrapped adapter.
        if (getItemViewType(position) == TYPE_NATIVE_ADS) {
            onBindAdViewHolder(holder);

        } else {
            super.onBindViewHolder(holder, convertAdPosition2OrgPosition(position));
        }
    }

    /**
     * Builds an ad row from two layouts, the outer container and the ad layout placed inside it.
     */
    private RecyclerView.ViewHolder onCreateAdViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The outer layout is inflated first and the ad layout is added into its itemContainerId
        // view, which must be a ViewGroup in that layout or itemLayoutView is null.
        View v = inflater.inflate(mParam.itemContainerLayoutRes, parent, false);
        ViewGroup itemLayoutView = v.findViewById(mParam.itemContainerId);


        RelativeLayout adItemLayoutView = (RelativeLayout)
                inflater.inflate(R.layout.item_admob_native_ad, parent, false);

        itemLayoutView.addView(adItemLayoutView);
        // The holder wraps the outer view v, so its lookups search both the container and the
        // nested ad layout.
        return new AdmobNativeAdAdapter_Favriot.AdViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NATIVE_ADS) {
            super.onCreateViewHolder(parent, viewType);
            return onCreateAdViewHolder(parent);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * map position to pure-original-adapter position
     */
    private int convertAdPosition2OrgPosition(int position) {
        // Returns its input, e.g. 3 maps to 3, so the wrapped adapter sees the list's own indices.
        return position;
    }

    /**
     * Runs once, from the constructor; it does nothing unless a grid manager was given.
     */
    private void setSpanAds() {
        if (mParam.gridLayoutManager == null) {
            return;
        }

        // The old lookup is read before it is replaced, so the other positions can defer to it
        // without recursing into the new lookup.
        final GridLayoutManager.SpanSizeLookup spl = mParam.gridLayoutManager.getSpanSizeLookup();
        mParam.gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int i) {
                // The ad position spans the whole row; every other position keeps its old span.
                if (isAdPosition(i)) {
                    // With a span count of 3 the ad takes all 3 spans; other positions get the old
                    // lookup's value, 1 under the default lookup.
                    return mParam.gridLayoutManager.getSpanCount();
                }

                return spl.getSpanSize(i);
            }
        });
    }

    /**
     * is this the ad position?
     * the ad is shown only at position 2
     */
    private boolean isAdPosition(int position) {

        return position == 2;
    }

    /**
     * Destroys only the custom template's ad, taken from the static field of the latest ad holder,
     * and lets go of that template; small and medium templates are left alone.
     */
    public static void destroyCustomeAds() {
        // The null check makes a second call do nothing.
        if (templatecustom != null) {
            templatecustom.destroyNativeAd();
            templatecustom = null;
        }
    }

    /**
     * The private constructor means every builder starts from with().
     */
    public static class Builder {

        private final Param mParam;

        private Builder(Param param) {
            mParam = param;
        }

        /**
         * Matching uses toLowerCase, so "Small" gives 0, "MEDIUM" gives 1, and any other string,
         * such as "large", gives 2 (custom); forceReloadAdOnBind defaults to true.
         */
        public static Builder with(String admobNativeId, RecyclerView.Adapter wrapped, String layout) {
            Param param = new Param();
            param.admobNativeId = admobNativeId;
            param.adapter = wrapped;
            if (layout.toLowerCase().equals("small")) {
                param.layout = 0;
            } else if (layout.toLowerCase().equals("medium")) {
                param.layout = 1;
            } else {
                param.layout = 2;
            }
            param.itemContainerLayoutRes = R.layout.item_admob_native_ad_outline;
            param.itemContainerId = R.id.ad_container;
            param.forceReloadAdOnBind = true;
            return new AdmobNativeAdAdapter_Favriot.Builder(param);
        }

        /**
         * Replaces the default outline container; itemContainerId must name a ViewGroup inside
         * layoutContainerRes.
         */
        public AdmobNativeAdAdapter_Favriot.Builder adLayout(int layoutContainerRes, int itemContainerId) {
            mParam.itemContainerLayoutRes = layoutContainerRes;
            mParam.itemContainerId = itemContainerId;
            return this;
        }


        /**
         * The adapter keeps this same Param object, so setters called after build still change
         * values read at bind time, such as forceReloadAdOnBind.
         */
        public AdmobNativeAdAdapter_Favriot build() {
            return new AdmobNativeAdAdapter_Favriot(mParam);
        }


        /**
         * Only takes effect if called before build(), because the span lookup is installed in the
         * constructor.
         */
        public AdmobNativeAdAdapter_Favriot.Builder enableSpanRow(GridLayoutManager gridLayoutManager) {
            mParam.gridLayoutManager = gridLayoutManager;
            return this;
        }


        /**
         * Passing false makes each holder load its ad once and keep it on rebind.
         */
        public AdmobNativeAdAdapter_Favriot.Builder forceReloadAdOnBind(boolean forceReload) {
            mParam.forceReloadAdOnBind = forceReload;
            return this;
        }
    }
}
