/*
 * Drives Activity_Translation through Robolectric by typing into text_input1, clicking views and
 * then reading views, toasts, started intents, the clipboard, preferences and the Room tables. In
 * this setup a translation comes back as the input with the target language code in brackets in
 * front, so "cat" translated to French reads "[fr] cat". Database writes land later, so tests poll
 * with await() before reading rows. Language choices are read from SharedPreferences when the
 * activity opens, so tests that set them must do so before open().
 */
package com.lanteno.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanteno.translator.Activity.Activity_Translation;
import com.lanteno.translator.Fragments.RoomDb.FavDao;
import com.lanteno.translator.Fragments.RoomDb.FavEntity;
import com.lanteno.translator.Fragments.RoomDb.HistoryEntity;
import com.lanteno.translator.appUtil.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Translation screen: translate, swap, clear, voice input, speak, copy, share and favourite. */
public class TranslationTest extends AppTestCase {

    @Before
    public void setUp() {
        // Marks French as available to the shadow speech engine, so the activity's switch to
        // French for speaking succeeds, as the check on getCurrentLanguage() relies on.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH);
    }

    private Activity_Translation open() {
        // setup() takes the activity through create, start and resume, so its click listeners are
        // in place before any view is clicked.
        return Robolectric.buildActivity(Activity_Translation.class).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Every translation in these tests goes through this helper, so the input field and the button
     * click always come in the same order.
     */
    private static void translate(Activity a, String input) {
        ((EditText) a.findViewById(R.id.text_input1)).setText(input);
        a.findViewById(R.id.translate_BTN).performClick();
        idle();
    }

    @Test
    public void translatesTheTypedTextAndKeepsItInHistory() {
        Activity_Translation activity = open();
        translate(activity, "good morning");

        assertEquals("[fr] good morning", text(activity, R.id.text_translated));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.from_text_layout).getVisibility());
        // The first history row gets id 1; polling is needed because the insert does not finish
        // within the click.
        await(() -> database().HistoryDao().loadAllByIds("1").size() == 1);
        List<HistoryEntity> rows = database().HistoryDao().loadAllByIds("1");
        // History stores the other way round from favourites: the typed text is in histext_target
        // and the translation in histext_source.
        assertEquals("good morning", rows.get(0).getHistext_target());
        assertEquals("[fr] good morning", rows.get(0).getHistext_source());
    }

    @Test
    public void emptyInputAsksForTextAndClearHidesTheResult() {
        Activity_Translation activity = open();
        translate(activity, "");
        assertEquals("Please Enter Translated Text", ShadowToast.getTextOfLatestToast());
        // The result panel stays hidden when nothing was translated.
        assertEquals(View.GONE, activity.findViewById(R.id.from_text_layout).getVisibility());

        translate(activity, "hello");
        // Clear empties both the input and the translation and hides the panel again.
        activity.findViewById(R.id.clear_text1).performClick();
        assertEquals("", text(activity, R.id.text_input1));
        assertEquals("", text(activity, R.id.text_translated));
        assertEquals(View.GONE, activity.findViewById(R.id.from_text_layout).getVisibility());
    }

    @Test
    public void swapExchangesTheLanguagesOrFallsBackToFrenchToEnglish() {
        // All four keys must be set before open(), because the labels are filled in from them when
        // the activity starts.
        SharedPreferenceUtils.setLanguagePrefer(app, "Translation_Language_Source", "German");
        SharedPreferenceUtils.setLanguagePrefer(app, "Translation_Language_Source_Code", "de");
        SharedPreferenceUtils.setLanguagePrefer(app, "Translation_Language_Target", "Spanish");
        SharedPreferenceUtils.setLanguagePrefer(app, "Translation_Language_Target_Code", "es");
        Activity_Translation activity = open();
        assertEquals("German", text(activity, R.id.sourceTextID));

        // Swap exchanges the names and the codes on screen and writes both codes back to
        // preferences.
        activity.findViewById(R.id.image_swap1).performClick();
        assertEquals("Spanish", text(activity, R.id.sourceTextID));
        assertEquals("German", text(activity, R.id.targetTextID));
        assertEquals("es", SharedPreferenceUtils.getLanguagePrefer(app, "Translation_Language_Source_Code"));
        assertEquals("de", SharedPreferenceUtils.getLanguagePrefer(app, "Translation_Language_Target_Code"));
        translate(activity, "hola");
        // After the swap the target is German, so the translation carries "[de]".
        assertEquals("[de] hola", text(activity, R.id.text_translated));

        // With every preference removed, swap falls back to FRENCH as the source and English as
        // the target, with their codes fr and en; note the upper-case label.
        SharedPreferenceUtils.getSharepreference(app).edit().clear().commit();
        activity.findViewById(R.id.image_swap1).performClick();
        assertEquals("FRENCH", text(activity, R.id.sourceTextID));
        assertEquals("English", text(activity, R.id.targetTextID));
        assertEquals("fr", SharedPreferenceUtils.getLanguagePrefer(app, "Translation_Language_Source_Code"));
        assertEquals("en", SharedPreferenceUtils.getLanguagePrefer(app, "Translation_Language_Target_Code"));
    }

    @Test
    public void offlineTranslateAndMicOnlyWarn() {
        Activity_Translation activity = open();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the shadow's default network as inactive, so the activity finds no connection.
        shadowOf(cm).setDefaultNetworkActive(false);
        translate(activity, "hello");
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.from_text_layout).getVisibility());

        // The microphone shows the network_error string and starts no recognizer intent while
        // offline.
        activity.findViewById(R.id.image_listen).performClick();
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void spokenTextFillsTheInput() {
        Activity_Translation activity = open();
        activity.findViewById(R.id.image_listen).performClick();
        // The click starts the system speech recognizer, with the source language code "en" as the
        // requested language.
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        assertEquals("en", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // Two candidates are returned; only the first, "good night", should reach the input.
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("good night", "good knight")));
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, data);
        assertEquals("good night", text(activity, R.id.text_input1));
    }

    @Test
    public void speaksCopiesAndSharesTheTranslation() throws Exception {
        Activity_Translation activity = open();
        // Takes the speech engine that the activity created while opening, so its spoken text and
        // language can be read.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Reports a successful init by hand, so that the speak button finds the engine ready.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        translate(activity, "cat");

        activity.findViewById(R.id.image_speak).performClick();
        assertEquals("[fr] cat", tts.getLastSpokenText());
        assertEquals("fr", tts.getCurrentLanguage().getLanguage());
        engineStartsSpeaking();
        // Once the engine has started speaking, the process_speak dialog must be closed.
        assertFalse(activity.process_speak.isShowing());

        activity.findViewById(R.id.copy_from_text).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[fr] cat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.share_from_text).performClick();
        // Share wraps an ACTION_SEND intent in a chooser, so the send intent is unpacked from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("[fr] cat", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouriteIsSavedAndRemoved() {
        FavDao favourites = database().FavDao();
        Activity_Translation activity = open();
        translate(activity, "dog");
        // Saves "dog" as favourite row 1.
        activity.findViewById(R.id.ic_fav).performClick();
        translate(activity, "cat");
        // A new translation resets the icon to the empty heart, so "cat" can be added as a
        // separate favourite.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ic_fav).getVisibility());
        activity.findViewById(R.id.ic_fav).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fav_img_fill).getVisibility());
        // "cat" becomes row 2; waiting for it also ensures that row 1 was written before it is
        // read.
        await(() -> favourites.loadAllByIds("2").size() == 1);
        FavEntity row = favourites.loadAllByIds("1").get(0);
        assertEquals("dog", row.getFavtext_source());
        assertEquals("[fr] dog", row.getFavtext_target());

        // Clicking the filled heart removes only the current translation: row 2 goes and row 1,
        // "dog", remains.
        activity.findViewById(R.id.fav_img_fill).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ic_fav).getVisibility());
        await(() -> favourites.loadAllByIds("2").isEmpty());
        assertEquals(1, favourites.loadAllByIds("1").size());
    }
}
