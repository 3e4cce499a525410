/*
 * Launches the Splash activity, then checks which screen it opens and what it writes to the ads
 * preference file. Online, it overwrites preloaded ad values with the values it receives, fills
 * the static Splash.addsUnits and opens the consent screen. It opens the main menu instead once
 * that menu has been built. Offline, it opens the consent screen after about three seconds and
 * leaves addsUnits null.
 */
package com.lanteno.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.lanteno.translator.Activity.AfterSplash;
import com.lanteno.translator.Activity.MainManue_Activity;
import com.lanteno.translator.NewSplashImple.AdsPreferenceHelper;
import com.lanteno.translator.NewSplashImple.Splash;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Map;

/** Launch: the splash screen's ad configuration and its choice of the next screen. */
public class LaunchTest extends AppTestCase {

    private static void idleFor(long millis) {
        // Advances the main looper's clock so that posts delayed by up to that time run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Splash launch() {
        return Robolectric.buildActivity(Splash.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    private static String nextScreen(Splash splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Null when the splash has not started another activity yet.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchStoresTheRemoteValuesAndOpensTheConsentScreen() {
        // Non-empty values are stored first so the assertions below show that the launch
        // overwrites them.
        AdsPreferenceHelper.setMainMenue_Preference(app, AdsPreferenceHelper.MainMenu_Native_Admob, "native-menu-1");
        AdsPreferenceHelper.setinterstitalSplashPreference(app, "inter-splash-3");

        Splash splash = launch();
        idle();

        Map<String, ?> stored = app.getSharedPreferences(AdsPreferenceHelper.TRANS_ADS_PREFERENCE_NAME, Context.MODE_PRIVATE).getAll();
        assertEquals("", stored.get(AdsPreferenceHelper.MainMenu_Native_Admob));
        assertEquals("", stored.get(AdsPreferenceHelper.TRANS_PREFERENCE_KEY_INTERESTITIALS_SPLASH));
        assertEquals("", stored.get(AdsPreferenceHelper.TRANS_PREFERENCE_KEY_APPID));
        // Splash.addsUnits is static and is set by the launch itself; its response reads "yes" and
        // its ad ids match the "" values written to preferences.
        assertEquals("yes", Splash.addsUnits.getResponse());
        assertEquals("", Splash.addsUnits.getMainMenue_Native_Admob());
        assertEquals("", Splash.addsUnits.getInterstitial_id_Splash());
        assertEquals(AfterSplash.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void opensTheMainMenuOnceItHasBeenShown() {
        // Only building the main menu once beforehand sends the next launch there instead of to
        // the consent screen.
        Robolectric.buildActivity(MainManue_Activity.class).setup();

        Splash splash = launch();
        idleFor(10000);

        assertEquals(MainManue_Activity.class.getName(), nextScreen(splash));
    }

    @Test
    public void offlineOpensTheNextScreenAfterThreeSeconds() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active default network makes the launch follow the offline path.
        shadowOf(cm).setDefaultNetworkActive(false);

        Splash splash = launch();
        // Nothing has started at 2900 ms but something has at 3100 ms, so the offline delay falls
        // between the two.
        idleFor(2900);
        assertNull(nextScreen(splash));

        idleFor(200);
        assertEquals(AfterSplash.class.getName(), nextScreen(splash));
        // The offline path never fills addsUnits.
        assertNull(Splash.addsUnits);
    }
}
