/*
 * Runs the translator's main menu: four tiles open the translation, conversation, history and
 * favourites screens, a native ad sits under them, an exit dialog appears on back press, and a
 * subscription panel sells one product through IapConnector. onCreate binds views in init, then
 * sets up ads only when the network is up and the static Splash.addsUnits config allows them, then
 * wires tiles, billing and the dialog buttons. Interstitial fields are filled asynchronously by
 * load callbacks and read by click and back handlers, which fall back to plain navigation while a
 * field is null. Clearing Splash.addsUnits after a purchase turns off later ad checks that read
 * it.
 */
package com.lanteno.translator.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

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
import com.lanteno.translator.appUtil.SharedPreferenceUtils;
import com.lanteno.translator.classes.Utils;
import com.limerse.iap.DataWrappers;
import com.limerse.iap.IapConnector;
import com.limerse.iap.PurchaseServiceListener;
import com.limerse.iap.SubscriptionServiceListener;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MainManue_Activity extends AppCompatActivity {

	LinearLayout translation,speakChatTranslation,AllHistory,fav_list;
	ScrollView scrollViewAdmob,scrollView2admob;
	String TAG = MainManue_Activity.class.getSimpleName();
	RelativeLayout rladslayout,Sibscription_MainLay,BtnSubsription;
	RelativeLayout adParentLayout,rlownAds;
	/**
	 * One id serves as the product, the consumable and the subscription in callbillinglibrary, and
	 * purchase callbacks compare the returned sku against it.
	 */
	private static final String PRODUCT_ID = "language_translator";
	/**
	 * Static, so it outlives this activity; it is assigned in onCreate only when online with a
	 * non-null config response, and otherwise keeps its last value, which is null until the first
	 * assignment in the process.
	 */
	private static String LICENSE_KEY;
	Button btnBTN_InstalApp;
	/**
	 * Filled by requestAdLoading_Exit; while non-null, onBackPressed shows this ad before the exit
	 * dialog.
	 */
	InterstitialAd mInterstitialAd_Admob_Exit;
	/**
	 * Both templates are bound only inside native ad callbacks, so each stays null until its ad
	 * arrives, which onDestroy checks before releasing them.
	 */
	TemplateView template,template_Exit;
	ImageView tvBTN_Cancle,cancledialog;
	RelativeLayout rlViewsParent, StarRating;
	AppCompatButton tvBTN_Exit,btnSubITM;
	/**
	 * Ad unit ids kept after the first load so the dismissal callbacks can request a fresh ad with
	 * the same id.
	 */
	String idAppExit,admob_id_Favriot,admob_id_History,admob_IntersExit,admob_id_Chate,admob_id_Translation;
	String admob_native,admob_native_exit;
	RelativeLayout ownAppsAds_layout;

	ShimmerFrameLayout Shimmerlay;
	/**
	 * Promotion data copied from the config by showOurAd; app_link is what the install button
	 * opens.
	 */
	String app_name,app_link,app_icon,app_desc;

	TextView tvGetAppname,tvGetAppDiscription;
	CircularImageView imgappicon;
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
			newConfig.screenLayout = Configuration.SCREENLAYOUT_SIZE_SMALL;
		}

		else if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
			newConfig.screenLayout = Configuration.SCREENLAYOUT_SIZE_SMALL;
		}
	}

	ActionBar mActionBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mainmenue);
		mActionBar = getSupportActionBar();
		// Stores true under this key on every creation of the menu.
		SharedPreferenceUtils.Savebooldefaultfales(MainManue_Activity.this, "AFTERSPLASH_HANDLING", true);
		// Must come before anything below, since every view field stays null until init binds it.
		init();
		rlViewsParent.setVisibility(View.VISIBLE);

		// The shimmer starts first so a placeholder animates until the native ad callback hides
		// it. Ads are set up only when online, the config exists and its response contains "yes";
		// a response of "no", a null response or a null config all end in hideAds. Any exception
		// here is swallowed, so a failure in Load_ExitDialogADs leaves the views as they were.
		try {
			Shimmerlay.startShimmer();
			if (isNetworkConnected()) {
				if(Splash.addsUnits != null)
				{
					if (Splash.addsUnits.getResponse()!=null && Splash.addsUnits.getResponse().contains("yes")) {
						init_adds();
						Load_ExitDialogADs();

					} else {
						hideAds();
					}
				}else {
					hideAds();
				}
			} else {
				hideAds();
			}
		}catch (Exception ex){}

		// Tile listeners are attached whether or not ads were set up, so navigation works offline.
		listner();

		// Must run before callbillinglibrary below, which reads LICENSE_KEY when it builds the
		// connector.
		if (Utils.isNetworkConnected(MainManue_Activity.this)) {
			if (Splash.addsUnits != null) {
				if (Splash.addsUnits.getResponse()!=null) {
					LICENSE_KEY = Splash.addsUnits.getinAppKey();
				}
			}
		}

		//callbillinglibrary
		callbillinglibrary();
		init_Clicks_listesner();
	}

	/**
	 * Hides the main native ad container, the exit dialog's native ad area and the shimmer;
	 * scrollViewAdmob itself is left as the layout sets it.
	 */
	void hideAds() {
		adParentLayout.setVisibility(View.GONE);
		scrollView2admob.setVisibility(View.GONE);
		Shimmerlay.setVisibility(View.GONE);
	}

	/**
	 * Below API 23 it asks the active NetworkInfo and accepts only connected wifi or mobile; from
	 * API 23 it reads the active network's capabilities and accepts cellular, wifi, VPN, ethernet
	 * or bluetooth transport. A missing service, no active network or null capabilities gives
	 * false. Only the transport is checked, so a wifi link with no internet access still counts as
	 * connected.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(
				Context.CONNECTIVITY_SERVICE);
		if (cm != null) {

			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				final NetworkInfo ni = cm.getActiveNetworkInfo();

				if (ni != null) {
					return (ni.isConnected() && (ni.getType() == ConnectivityManager.TYPE_WIFI || ni.getType() == ConnectivityManager.TYPE_MOBILE));
				}
			} else {
				final Network n = cm.getActiveNetwork();

				if (n != null) {
					final NetworkCapabilities nc = cm.getNetworkCapabilities(n);

					return nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

							|| nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
				}
			}
		}
		return false;
	}

	/**
	 * Binds every view field; rlownAds is the exit dialog that onBackPressed reveals, and the ad
	 * templates are bound later in their load callbacks.
	 */
	void init(){
		scrollViewAdmob = findViewById(R.id.scrolhomeadmob);
		translation = findViewById(R.id.btn);
		speakChatTranslation = findViewById(R.id.chat);
		AllHistory = findViewById(R.id.AllHistory);
		fav_list = findViewById(R.id.fav_list);
		rlViewsParent = findViewById(R.id.layout_views_parent);
		adParentLayout = findViewById(R.id.adParentLayout);
		Shimmerlay = findViewById(R.id.shimmer_container);
		Sibscription_MainLay = findViewById(R.id.Sibscription_MainLay);
		BtnSubsription = findViewById(R.id.BtnSubsription);
		cancledialog = findViewById(R.id.cancledialog);
		btnSubITM = findViewById(R.id.btnSubITM);

		rlownAds = findViewById(R.id.samplelayout);
		tvBTN_Cancle = findViewById(R.id.imgcancel);
		tvBTN_Exit = findViewById(R.id.BTN_Exit);
		btnBTN_InstalApp = findViewById(R.id.BTN_InstalApp);
		StarRating = findViewById(R.id.StarRating);
		tvGetAppname = findViewById(R.id.GetAppname);
		tvGetAppDiscription = findViewById(R.id.GetAppDiscription);
		imgappicon = findViewById(R.id.getAppIcon);
		rladslayout = findViewById(R.id.rladslayout);
		ownAppsAds_layout = findViewById(R.id.OwnAppsAds);
		scrollView2admob = findViewById(R.id.scroltabadmobExit);
	}

	/**
	 * Each tile goes through its Call_* method when that tile's interstitial has loaded, so the
	 * screen opens after the ad closes; with no ad loaded it opens at once.
	 */
	void listner(){
		translation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (AdmobInter_Translation != null) {
					Call_TranslationInterstitial(Activity_Translation.class);
				} else {
					Intent intent = new Intent(MainManue_Activity.this,Activity_Translation.class);
					startActivity(intent);
				}
			}
		});

		speakChatTranslation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (AdmobInter_MainChate != null) {
					Call_ChateInterstitial(Activity_SpeekConversation.class);
				} else {
					Intent intent = new Intent(MainManue_Activity.this,Activity_SpeekConversation.class);
					startActivity(intent);
				}

			}
		});

		AllHistory.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (AdmobInter_History != null) {
					Call_HistoryInterstitial(Activity_TranslationHistory.class);
				} else {
					Intent intent = new Intent(getApplicationContext(),Activity_TranslationHistory.class);
					startActivity(intent);
				}



			}
		});


		fav_list.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (AdmobInter_Favriot != null) {
					Call_FavriotInterstitial(Activity_Favourite.class);
				} else {
					Intent intent = new Intent(getApplicationContext(),Activity_Favourite.class);
					startActivity(intent);
				}

			}
		});
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater =getMenuInflater();
		inflater.inflate(R.menu.apppurchase,menu);
		return true;
	}

 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
	// The purchase item opens the subscription panel. Rate us tries the store app's market scheme
	// and falls back to the web store page when no app can handle it.
	if(item.getItemId() == R.id.action_app_purchase){
		initilize_SubsriptionClick();
		return true;
	}else if(item.getItemId() == R.id.action_rateus){
		final String app_rateus_id = getPackageName();
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_rateus_id)));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app_rateus_id)));
		}
		return true;

	}else if(item.getItemId() == R.id.action_shareapp){
		shareApp();
		return true;
	}else if(item.getItemId() == R.id.action_HowtoUse){
		startActivity(new Intent(MainManue_Activity.this,HowToUse.class));
		return true;
	}
	else{
		return super.onOptionsItemSelected(item);
	}
}

	/**
	 * The action bar is hidden while the panel covers the menu; cancledialog or the back button
	 * show it again.
	 */
	private void initilize_SubsriptionClick() {
			mActionBar.hide();
			Sibscription_MainLay.setVisibility(View.VISIBLE);
	}

	/**
	 * Sends the store page link as plain text, with the app name as subject, through a chooser.
	 */
	private void shareApp() {
		String shareApp_id = "https://play.google.com/store/apps/details?id=" + getPackageName();
		Intent myIntent = new Intent(Intent.ACTION_SEND);
		myIntent.setType("text/plain");
		String shareSubject = getResources().getString(R.string.app_name);
		myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
		myIntent.putExtra(Intent.EXTRA_TEXT, shareApp_id);
		startActivity(Intent.createChooser(myIntent, "Share Using"));
	}

	/**
	 * Expects Splash.addsUnits to be non-null, which onCreate checks before calling it. The
	 * shimmer stays visible while a native ad is requested; with no native id the shimmer and the
	 * native area are hidden.
	 */
	public void init_adds() {
		try {
			// Each assignment inside a condition also stores the id in a field, which the matching
			// Call_* method reuses to reload after dismissal. A request is made only when
			// Utils.isIdNotNullOrEmpty returns true for that id.
			if(Utils.isIdNotNullOrEmpty(admob_id_Translation=Splash.addsUnits.getTranslationBTN_Inters_admob())){
				requestAdLoading_Interstitial(admob_id_Translation);
			}

			if(Utils.isIdNotNullOrEmpty(admob_id_Chate=Splash.addsUnits.getcoversationBTN_IntersAdmob())){
				requestAdLoading_Chate(admob_id_Chate);
			}

			if(Utils.isIdNotNullOrEmpty(admob_id_History=(Splash.addsUnits.getHistoryBTN_Inters_admob()))){
				requestAdLoading_History(admob_id_History);
			}
			if(Utils.isIdNotNullOrEmpty(admob_id_Favriot=(Splash.addsUnits.getFavouriteBTN_Inters_admob()))){
				requestAdLoading_Favriot(admob_id_Favriot);
			}

			if(Utils.isIdNotNullOrEmpty(admob_native = Splash.addsUnits.getMainMenue_Native_Admob())) {
				Shimmerlay.setVisibility(View.VISIBLE);
				refreshAdwithTempleteFormat(admob_native);

			}
			else{
				Shimmerlay.setVisibility(View.GONE);
				scrollViewAdmob.setVisibility(View.GONE);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * onNativeAdLoaded binds the home template and gives it the ad; the listener's onAdLoaded
	 * reveals the ad containers and stops showing the shimmer, while a failure hides the
	 * containers and the shimmer together, leaving no empty ad space.
	 */
	private void refreshAdwithTempleteFormat(String nativeID) {

		AdLoader adLoader = new AdLoader.Builder(this, nativeID)
				.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
					public void onNativeAdLoaded(NativeAd nativeAd) {
						// Show the ad.
						NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
						template = findViewById(R.id.ad_template_home);
						template.setStyles(styles);
						template.setNativeAd(nativeAd);
					}
				})
				.withAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						adParentLayout.setVisibility(View.GONE);
						scrollViewAdmob.setVisibility(View.GONE);
						Shimmerlay.setVisibility(View.GONE);
						super.onAdFailedToLoad(loadAdError);
					}

					@Override
					public void onAdLoaded() {
						adParentLayout.setVisibility(View.VISIBLE);
						scrollViewAdmob.setVisibility(View.VISIBLE);
						Shimmerlay.setVisibility(View.GONE);
						showAdmobOnly();
						super.onAdLoaded();

					}
				})
				.build();

		adLoader.loadAd(new AdRequest.Builder().build());
	}

	void showAdmobOnly() {
		scrollViewAdmob.setVisibility(View.VISIBLE);
	}
	void showFbOnly() {
		scrollViewAdmob.setVisibility(View.GONE);
	}
	@Override
	protected void onPause() {
		super.onPause();
	}

	//Admob Interstitials Method
	InterstitialAd AdmobInter_Translation;
	/**
	 * A new default request for each load.
	 */
	public AdRequest getAdRequest() {
		return new AdRequest.Builder().build();
	}
	/**
	 * A loaded ad replaces the field; a failed load clears it, so the translation tile falls back
	 * to opening its screen directly.
	 */
	void requestAdLoading_Interstitial(String idAppTranslation) {
		InterstitialAd.load(this, idAppTranslation, getAdRequest(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull @NotNull InterstitialAd interstitialAd) {
				AdmobInter_Translation = interstitialAd;
			}
			@Override
			public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
				AdmobInter_Translation = null;
			}
		});

	}

	/**
	 * Same pattern as the translation loader, for the conversation tile.
	 */
	InterstitialAd AdmobInter_MainChate;
	//Admob Interstitials Method
	void requestAdLoading_Chate(String idAppChate) {
		InterstitialAd.load(this, idAppChate, getAdRequest(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull @NotNull InterstitialAd interstitialAd) {
				AdmobInter_MainChate = interstitialAd;
			}
			@Override
			public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
				AdmobInter_MainChate = null;
			}
		});

	}

	/**
	 * Same pattern, for the history tile.
	 */
	InterstitialAd AdmobInter_History;
	//Admob Interstitials Method
	void requestAdLoading_History(String idAppHistory) {
		InterstitialAd.load(this, idAppHistory, getAdRequest(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull @NotNull InterstitialAd interstitialAd) {
				AdmobInter_History = interstitialAd;
			}
			@Override
			public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
				AdmobInter_History = null;
			}
		});

	}

	/**
	 * Same pattern, for the favourites tile.
	 */
	InterstitialAd AdmobInter_Favriot;
	//Admob Interstitials Method
	void requestAdLoading_Favriot(String idAppFavriot) {
		InterstitialAd.load(this, idAppFavriot, getAdRequest(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull @NotNull InterstitialAd interstitialAd) {
				AdmobInter_Favriot = interstitialAd;
			}
			@Override
			public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
				AdmobInter_Favriot = null;
			}
		});

	}

	/**
	 * Each show method does nothing when its ad is null.
	 */
	void showTRanslation_IntersitialsAd() {
		if (AdmobInter_Translation != null) {
			AdmobInter_Translation.show(MainManue_Activity.this);
		}
	}

	void showTChate_IntersitialsAd() {
		if (AdmobInter_MainChate != null) {
			AdmobInter_MainChate.show(MainManue_Activity.this);
		}
	}
	void showHistory_IntersitialsAd() {
		if (AdmobInter_History != null) {
			AdmobInter_History.show(MainManue_Activity.this);
		}
	}
	void showFavriot_IntersitialsAd() {
		if (AdmobInter_Favriot != null) {
			AdmobInter_Favriot.show(MainManue_Activity.this);
		}
	}

	private void Call_TranslationInterstitial(Class<?> aClass) {
		showTRanslation_IntersitialsAd();
		// The callback is attached right after show(). The target screen is started from
		// onAdDismissedFullScreenContent, which also reloads the ad using the id saved in
		// init_adds, or from onAdFailedToShowFullScreenContent when the ad cannot be shown.
		AdmobInter_Translation.setFullScreenContentCallback(new FullScreenContentCallback(){
			@Override
			public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
				startActivity(new Intent(MainManue_Activity.this,aClass));
				super.onAdFailedToShowFullScreenContent(adError);
			}

			@Override
			public void onAdShowedFullScreenContent() {
				super.onAdShowedFullScreenContent();
			}

			@Override
			public void onAdDismissedFullScreenContent() {
				Intent intent = new Intent(MainManue_Activity.this,aClass);
				startActivity(intent);
				requestAdLoading_Interstitial(admob_id_Translation);
				super.onAdDismissedFullScreenContent();
			}
		});
	}
	/**
	 * Same flow as Call_TranslationInterstitial; the caller has already checked that
	 * AdmobInter_MainChate is non-null, and a dismissal reloads it with admob_id_Chate.
	 */
	private void Call_ChateInterstitial(Class<?> aClass) {
		showTChate_IntersitialsAd();
		AdmobInter_MainChate.setFullScreenContentCallback(new FullScreenContentCallback(){
			@Override
			public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
				startActivity(new Intent(MainManue_Activity.this,aClass));
				super.onAdFailedToShowFullScreenContent(adError);
			}

			@Override
			public void onAdShowedFullScreenContent() {
				super.onAdShowedFullScreenContent();
			}

			@Override
			public void onAdDismissedFullScreenContent() {
				Intent intent = new Intent(MainManue_Activity.this,aClass);
				startActivity(intent);
				requestAdLoading_Chate(admob_id_Chate);
				super.onAdDismissedFullScreenContent();
			}
		});
	}
	/**
	 * Same flow for history, reloading with admob_id_History after dismissal.
	 */
	private void Call_HistoryInterstitial(Class<?> aClass) {
		showHistory_IntersitialsAd();
		AdmobInter_History.setFullScreenContentCallback(new FullScreenContentCallback(){
			@Override
			public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
				startActivity(new Intent(MainManue_Activity.this,aClass));
				super.onAdFailedToShowFullScreenContent(adError);
			}

			@Override
			public void onAdShowedFullScreenContent() {
				super.onAdShowedFullScreenContent();
			}

			@Override
			public void onAdDismissedFullScreenContent() {
				Intent intent = new Intent(MainManue_Activity.this,aClass);
				startActivity(intent);
				requestAdLoading_History(admob_id_History);
				super.onAdDismissedFullScreenContent();
			}
		});
	}
	/**
	 * Same flow for favourites, reloading with admob_id_Favriot after dismissal.
	 */
	private void Call_FavriotInterstitial(Class<?> aClass) {
		showFavriot_IntersitialsAd();
		AdmobInter_Favriot.setFullScreenContentCallback(new FullScreenContentCallback(){
			@Override
			public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
				startActivity(new Intent(MainManue_Activity.this,aClass));
				super.onAdFailedToShowFullScreenContent(adError);
			}

			@Override
			public void onAdShowedFullScreenContent() {
				super.onAdShowedFullScreenContent();
			}

			@Override
			public void onAdDismissedFullScreenContent() {
				Intent intent = new Intent(MainManue_Activity.this,aClass);
				startActivity(intent);
				requestAdLoading_Favriot(admob_id_Favriot);
				super.onAdDismissedFullScreenContent();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Stops the placeholder if no ad callback already ended it.
		if (Shimmerlay.isShimmerStarted()) {
			Shimmerlay.setVisibility(View.GONE);
			Shimmerlay.stopShimmer();
		}
		// Releases the native ads held by the templates, which are non-null only if an ad was
		// delivered.
		if (template != null) {
			template.destroyNativeAd();
		}
		if (template_Exit != null) {
			template_Exit.destroyNativeAd();
		}
		super.onDestroy();
	}

	/**
	 * The connector is a local variable, kept alive by the button lambdas below that capture it.
	 * LICENSE_KEY is read once here, so onCreate must assign it first.
	 */
	private void callbillinglibrary() {
		List<String> myProductIds = Collections.singletonList(PRODUCT_ID);
		List<String> myConsumableProductIds = Arrays.asList(PRODUCT_ID);
		List<String> mysubID = Collections.singletonList(PRODUCT_ID);

		IapConnector iapConnector = new IapConnector(
				this, //Context
				myProductIds,
				myConsumableProductIds,
				mysubID,
				LICENSE_KEY,
				true
		);

		iapConnector.addPurchaseListener(new PurchaseServiceListener() {
			@Override
			public void onPricesUpdated(@NonNull Map iapKeyPrices) {
			}

			@Override
			public void onProductPurchased(@NonNull DataWrappers.PurchaseInfo purchaseInfo) {
				// On a matching purchase it writes a value under "name" in the "ProductPurchased"
				// preferences and nulls Splash.addsUnits, so later config checks, such as the exit
				// dialog's cancel handler or the next onCreate, skip ad loading.
				if (purchaseInfo.getSku().equals(PRODUCT_ID)) {
					showToast("onProductPurchased id: " + purchaseInfo.getSkuInfo().getFreeTrailPeriod());
					SharedPreferences pref = getSharedPreferences("ProductPurchased", MODE_PRIVATE);
					SharedPreferences.Editor edit = pref.edit();
					edit.putString("name", "No product Purchased");
					edit.apply();
					Splash.addsUnits = null;

				}
			}
			@Override
			public void onProductRestored(@NonNull DataWrappers.PurchaseInfo purchaseInfo) {
				// A restore does the same as a purchase but without checking the sku.
				showToast("onProductPurchased id: " + purchaseInfo.getSkuInfo().getFreeTrailPeriod());
				SharedPreferences pref = getSharedPreferences("ProductPurchased", MODE_PRIVATE);
				SharedPreferences.Editor edit = pref.edit();
				edit.putString("name", "No product Purchased");
				edit.apply();
				Splash.addsUnits = null;
			}
		});
		iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
			@Override
			public void onPricesUpdated(@NonNull Map iapKeyPrices) {
			}

			@Override
			public void onSubscriptionRestored(@NonNull DataWrappers.PurchaseInfo purchaseInfo) {
				// Subscription callbacks only log; they change no state.
				Log.d("myLog", "1");
			}

			@Override
			public void onSubscriptionPurchased(@NonNull DataWrappers.PurchaseInfo purchaseInfo) {
				if (purchaseInfo.getSku().equals(PRODUCT_ID)) {

					Log.d("myLog", "2");
				}
			}
		});
		// Both subscription buttons start the same purchase flow.
		btnSubITM.setOnClickListener(view -> iapConnector.purchase(this, PRODUCT_ID));
		BtnSubsription.setOnClickListener(view -> iapConnector.purchase(this, PRODUCT_ID));
		// Closing the panel restores the action bar hidden by initilize_SubsriptionClick.
		cancledialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Sibscription_MainLay.setVisibility(View.GONE);
				mActionBar.show();
			}
		});

	}
	private void init_Clicks_listesner() {
		StarRating.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On API 21 and above the store opens as a separate document task without history,
				// so returning does not land on a leftover store screen in this task.
				final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
				Uri uri = Uri.parse("market://details?id=" + appPackageName);
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
							Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
							Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				}
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
				}
			}
		});

		// app_link is set only by showOurAd, so this button opens the promoted app's page that was
		// last loaded.
		btnBTN_InstalApp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW);
				browserIntent.setData(Uri.parse(app_link));
				browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(browserIntent);
			}
		});

		// Setting a listener makes the dialog clickable, so taps on its background are consumed
		// instead of reaching the tiles behind it.
		rlownAds.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});
		tvBTN_Cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Closing the dialog restores the action bar and, when online with a config and a
				// non-null response, preloads a new exit interstitial and a new native ad or
				// promotion for the next back press.
				mActionBar.show();
				rlownAds.setVisibility(View.GONE);
				if (Utils.isNetworkConnected(MainManue_Activity.this)) {
					if (Splash.addsUnits != null) {

						if (Splash.addsUnits.getResponse()!=null) {


							if (admob_IntersExit != null) {
								if (!TextUtils.isEmpty(admob_IntersExit)) {
									requestAdLoading_Exit(admob_IntersExit);
								}
							}


							if(Utils.isIdNotNullOrEmpty(admob_native_exit)){
								showAdmobExitOnly();
								refreshAdwithTemplete_Exit(admob_native_exit);
							}
							else{
								showOurAd();
							}
						}
					}
				}
			}
		});

		tvBTN_Exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Sends the task to the background before finishing, so the app leaves the screen
				// right away.
				moveTaskToBack(true);
				finish();
			}
		});
	}

	private void showToast(String s) {
		Toast.makeText(MainManue_Activity.this,s,Toast.LENGTH_SHORT).show();
	}

	private void Load_ExitDialogADs() {
		// Expects Splash.addsUnits to be non-null. The exit interstitial is requested only for a
		// non-empty id, and the dialog gets a native ad when its id passes the check, otherwise
		// the in-house promotion.
		admob_native_exit = Splash.addsUnits.getAdmob_native_exit_dialog();

		if (Splash.addsUnits.getAdmob_interstitial_exit_dialog() != null) {
			admob_IntersExit = Splash.addsUnits.getAdmob_interstitial_exit_dialog();
			if (admob_IntersExit != null) {
				if (!TextUtils.isEmpty(admob_IntersExit)) {
					requestAdLoading_Exit(admob_IntersExit);
				}
			}
		}
		if(Utils.isIdNotNullOrEmpty(admob_native_exit)){
			showAdmobExitOnly();
			refreshAdwithTemplete_Exit(admob_native_exit);
		}
		else{
			showOurAd();
		}
	}
	/**
	 * The promotion is shown only when Utils.isIdNotNullOrEmpty returns true for all four fields.
	 * Otherwise both ad areas of the exit dialog are hidden. app_link set here is what
	 * btnBTN_InstalApp opens.
	 */
	private void showOurAd() {

		app_name = Splash.addsUnits.getOwn_app_name();
		app_link = Splash.addsUnits.getOwn_app_urllink();
		app_icon = Splash.addsUnits.getOwn_app_icon();
		app_desc = Splash.addsUnits.getOwn_app_descripton();
		if (Utils.isIdNotNullOrEmpty(app_name) && Utils.isIdNotNullOrEmpty(app_link) && Utils.isIdNotNullOrEmpty(app_icon) && Utils.isIdNotNullOrEmpty(app_desc)) {
			showOwnAdsOnly();
			tvGetAppDiscription.setText(app_desc);
			tvGetAppname.setText(app_name);
			Picasso.get().load(app_icon).resize(110, 110).centerCrop().into(imgappicon);

		} else {
			rladslayout.setVisibility(View.GONE);
			ownAppsAds_layout.setVisibility(View.GONE);

		}
	}

	/**
	 * Shows the native ad area of the exit dialog and hides the promotion, since only one of them
	 * appears at a time.
	 */
	void showAdmobExitOnly() {
		ownAppsAds_layout.setVisibility(View.GONE);
		rladslayout.setVisibility(View.VISIBLE);
		scrollView2admob.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the promotion and hides the native ad area.
	 */
	void showOwnAdsOnly() {
		ownAppsAds_layout.setVisibility(View.VISIBLE);
		rladslayout.setVisibility(View.GONE);

	}
	/**
	 * A new default request for each exit interstitial load.
	 */
	public AdRequest getAdRequestExit() {
		return new AdRequest.Builder().build();
	}
	//Admob Interstitials Method
	void requestAdLoading_Exit(String exit){
		// A loaded ad replaces mInterstitialAd_Admob_Exit; a failure clears it, so the next back
		// press shows the dialog directly.
		InterstitialAd.load(this, exit, getAdRequestExit(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
				mInterstitialAd_Admob_Exit = interstitialAd;
			}
			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				mInterstitialAd_Admob_Exit = null;
			}
		});
	}

	@Override
	public void onBackPressed() {

		// Order matters: an open subscription panel is closed first; otherwise a loaded exit
		// interstitial is shown, and the dialog appears after it closes; with no ad loaded the
		// dialog appears at once.
		if(Sibscription_MainLay.getVisibility() == View.VISIBLE){
			Sibscription_MainLay.setVisibility(View.GONE);
			mActionBar.show();
		}else if (mInterstitialAd_Admob_Exit != null) {
			CallAdmobAds();
		} else {
			rlownAds.setVisibility(View.VISIBLE);
			mActionBar.hide();
		}
	}

	private void CallAdmobAds() {
		showIntersitialsAd();
		// The dialog is shown whether the ad is dismissed or fails to show.
		mInterstitialAd_Admob_Exit.setFullScreenContentCallback(new FullScreenContentCallback() {
			@Override
			public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
				rlownAds.setVisibility(View.VISIBLE);
				mActionBar.hide();
				super.onAdFailedToShowFullScreenContent(adError);
			}

			@Override
			public void onAdShowedFullScreenContent() {
				super.onAdShowedFullScreenContent();
			}

			@Override
			public void onAdDismissedFullScreenContent() {
				rlownAds.setVisibility(View.VISIBLE);
				mActionBar.hide();
				// admob_IntersExit is non-null here because the exit ad only loads through
				// requestAdLoading_Exit, which is always called with that field after a null
				// check.
				if (!admob_IntersExit.isEmpty()) {
					requestAdLoading_Exit(admob_IntersExit);
				}
				super.onAdDismissedFullScreenContent();
			}
		});
	}
	//Admob Interstitials Show
	void showIntersitialsAd() {
		if (mInterstitialAd_Admob_Exit != null) {
			mInterstitialAd_Admob_Exit.show(MainManue_Activity.this);
		}
	}
	private void refreshAdwithTemplete_Exit(String nativeID_Exit) {

		AdLoader adLoader = new AdLoader.Builder(MainManue_Activity.this, nativeID_Exit)
				.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
					public void onNativeAdLoaded(NativeAd nativeAd) {
						// Show the ad, in place of the one an earlier opening of the dialog loaded.
						showAdmobExitOnly();
						NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
						if (template_Exit != null) {
							template_Exit.destroyNativeAd();
						}
						template_Exit = findViewById(R.id.my_template_tab);
						template_Exit.setStyles(styles);
						template_Exit.setNativeAd(nativeAd);
					}
				})
				.withAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// On failure only the native area is hidden; rladslayout stays visible,
						// since showAdmobExitOnly has already run.
						scrollView2admob.setVisibility(View.GONE);
						super.onAdFailedToLoad(loadAdError);
					}

					@Override
					public void onAdLoaded() {
						scrollView2admob.setVisibility(View.VISIBLE);
						super.onAdLoaded();
					}
				})
				.build();
		adLoader.loadAd(new AdRequest.Builder().build());
	}

}
