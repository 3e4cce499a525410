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

/** Launch: the splash screen's ad configuration and its choice of the next screen. */
public class LaunchTest extends AppTestCase {

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Splash launch() {
        return Robolectric.buildActivity(Splash.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    private static String nextScreen(Splash splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchKeepsStoredIdsAndOpensTheConsentScreen() {
        AdsPreferenceHelper.setMainMenue_Preference(app, AdsPreferenceHelper.MainMenu_Native_Admob, "native-menu-1");
        AdsPreferenceHelper.setNativeAfterSplashPreference(app, "native-after-2");

        Splash splash = launch();
        idle();

        assertEquals("yes", Splash.addsUnits.getResponse());
        assertEquals("native-menu-1", Splash.addsUnits.getMainMenue_Native_Admob());
        assertEquals("native-after-2", Splash.addsUnits.getNative_ads_after_Splash_admob());
        assertEquals(AfterSplash.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void opensTheMainMenuOnceItHasBeenShown() {
        Robolectric.buildActivity(MainManue_Activity.class).setup();

        Splash splash = launch();
        idleFor(10000);

        assertEquals(MainManue_Activity.class.getName(), nextScreen(splash));
    }

    @Test
    public void offlineOpensTheNextScreenAfterThreeSeconds() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);

        Splash splash = launch();
        idleFor(2900);
        assertNull(nextScreen(splash));

        idleFor(200);
        assertEquals(AfterSplash.class.getName(), nextScreen(splash));
        assertNull(Splash.addsUnits);
    }

    @Test
    public void aStoredSplashInterstitialIsAwaitedBeforeMovingOn() {
        AdsPreferenceHelper.setinterstitalSplashPreference(app, "inter-splash-3");

        Splash splash = launch();
        idleFor(8000);
        assertEquals("inter-splash-3", Splash.addsUnits.getInterstitial_id_Splash());
        assertNull(nextScreen(splash));

        idleFor(400);
        assertEquals(AfterSplash.class.getName(), nextScreen(splash));
    }
}
