/*
 * Checks the main menu activity. Its four entry views and its options items start their screens or
 * intents, and the purchase item shows a subscription overlay that hides the action bar until it
 * is cancelled. Back presses close that overlay first, then show an exit panel that can be
 * cancelled, and finish only through its exit button. Each test builds the activity and runs the
 * looper before interacting.
 */
package com.lanteno.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanteno.translator.Activity.Activity_Favourite;
import com.lanteno.translator.Activity.Activity_SpeekConversation;
import com.lanteno.translator.Activity.Activity_Translation;
import com.lanteno.translator.Activity.Activity_TranslationHistory;
import com.lanteno.translator.Activity.HowToUse;
import com.lanteno.translator.Activity.MainManue_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;

public class MainMenuTest extends AppTestCase {

    /**
     * Running the looper after setup lets work posted during creation finish before any click.
     */
    private MainManue_Activity open() {
        MainManue_Activity activity = Robolectric.buildActivity(MainManue_Activity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call reads the intent started
     * by that click alone.
     */
    private static String opened(MainManue_Activity activity, int entry) {
        activity.findViewById(entry).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void entriesAndOptionsOpenTheirScreens() {
        MainManue_Activity activity = open();
        assertEquals(Activity_Translation.class.getName(), opened(activity, R.id.btn));
        assertEquals(Activity_SpeekConversation.class.getName(), opened(activity, R.id.chat));
        assertEquals(Activity_TranslationHistory.class.getName(), opened(activity, R.id.AllHistory));
        assertEquals(Activity_Favourite.class.getName(), opened(activity, R.id.fav_list));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_rateus));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate-us opens a market URI that carries the package id.
        assertEquals("market://details?id=com.lanteno.translator", rate.getDataString());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_shareapp));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share wraps an ACTION_SEND intent in a chooser; the Play Store link travels as the inner
        // intent's EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lanteno.translator", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_HowtoUse));
        assertEquals(HowToUse.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_app_purchase));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Sibscription_MainLay).getVisibility());
        // While the subscription overlay is open, the action bar is hidden.
        assertFalse(activity.getSupportActionBar().isShowing());
        activity.findViewById(R.id.btnSubITM).performClick();
        activity.findViewById(R.id.BtnSubsription).performClick();
        idle();
        // The two subscription buttons leave no "name" entry in the "ProductPurchased"
        // preferences.
        assertFalse(app.getSharedPreferences("ProductPurchased", 0).contains("name"));
        activity.findViewById(R.id.cancledialog).performClick();
        idle();
        // cancledialog hides the overlay and brings the action bar back.
        assertEquals(View.GONE, activity.findViewById(R.id.Sibscription_MainLay).getVisibility());
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void howToUseShowsAndBackClosesIt() {
        MainManue_Activity menu = open();
        menu.onOptionsItemSelected(new RoboMenuItem(R.id.action_HowtoUse));
        // HowToUse is built from the intent the menu actually started.
        HowToUse help = Robolectric.buildActivity(HowToUse.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ArrayList<View> title = new ArrayList<>();
        // The title is found by its string; the first match must be on screen.
        help.getWindow().getDecorView().findViewsWithText(title, app.getString(R.string.how_to_use_title), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(title.get(0).isShown());
        help.onBackPressed();
        assertTrue(help.isFinishing());
    }

    @Test
    public void backClosesTheOverlayThenAsksBeforeExiting() {
        MainManue_Activity activity = open();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_app_purchase));
        // With the overlay open, the first back press only closes it; the exit panel samplelayout
        // stays hidden.
        activity.onBackPressed();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.Sibscription_MainLay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.samplelayout).getVisibility());
        assertTrue(activity.getSupportActionBar().isShowing());

        activity.onBackPressed();
        // A back press with nothing open shows the exit panel and hides the action bar, without
        // finishing.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.samplelayout).getVisibility());
        assertFalse(activity.getSupportActionBar().isShowing());
        assertFalse(activity.isFinishing());
        // imgcancel dismisses the exit panel and restores the action bar.
        activity.findViewById(R.id.imgcancel).performClick();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.samplelayout).getVisibility());
        assertTrue(activity.getSupportActionBar().isShowing());

        activity.onBackPressed();
        // Only the panel's exit button finishes the activity.
        activity.findViewById(R.id.BTN_Exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
