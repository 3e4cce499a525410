/*
 * Drives the Chat tab of the conversation screen with results from speech recognition. Each
 * recognised phrase should add the spoken row and its translation, which can then be copied,
 * spoken aloud, saved under a name and cleared. The tests also check that the side a phrase is
 * spoken on sets the recognition language, the direction of translation, the bubble colour and the
 * voice language. A chat begun offline must show its rows once a phrase is spoken back online.
 */
package com.lanteno.translator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.translator.Activity.Activity_SpeekConversation;
import com.lanteno.translator.Activity.selectlanguage_Activity;
import com.lanteno.translator.Fragments.ConversationChat.ChatMessage;
import com.lanteno.translator.Fragments.RoomDb.ChatEntity;
import com.lanteno.translator.appUtil.SharedPreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/** The Chat tab of the conversation screen. */
public class ConversationTest extends AppTestCase {

    /**
     * Taps a microphone, answers the recognizer activity it started with the given matches, then
     * picks the first entry of the dialog that lists them. The recognizer intent is returned so
     * that callers can check its language extra. It fails with a NullPointerException if the tap
     * started no activity for result.
     */
    static Intent speak(Activity activity, int mic, String... matches) {
        activity.findViewById(mic).performClick();
        Intent recognizer = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(matches)));
        shadowOf(activity).receiveResult(recognizer, Activity.RESULT_OK, data);
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).performItemClick(0);
        idle();
        return recognizer;
    }

    /**
     * Builds a row view straight from the adapter, which works even for rows the ListView has not
     * laid out.
     */
    private static View row(ListView rows, int position) {
        return rows.getAdapter().getView(position, null, rows);
    }

    @Test
    public void translatesCopiesSavesAndClearsAChat() {
        Activity_SpeekConversation activity = Robolectric.buildActivity(Activity_SpeekConversation.class).setup().get();
        idle();
        // Two matches are returned, but speak picks the first in the dialog, so only "good
        // morning" is translated.
        speak(activity, R.id.imgspeaksrc, "good morning", "good mourning");

        ListView rows = activity.findViewById(R.id.rvMessages);
        // One phrase gives two rows: the spoken text at 0 and its translation at 1.
        assertEquals(2, rows.getAdapter().getCount());
        View translated = row(rows, 1);
        assertEquals("[de] good morning", text(translated, R.id.message));
        translated.findViewById(R.id.copy_message).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[de] good morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Save opens ConversationDialog; its button passes the typed name "Hotel" to the screen's
        // listener.
        activity.findViewById(R.id.btnSaveChat).performClick();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.conversationName)).setText("Hotel");
        nameDialog.findViewById(R.id.btnSaveConversation).performClick();
        assertEquals("Save Chat Successfully", ShadowToast.getTextOfLatestToast());
        // The toast can show before the row is stored, so the test polls with await until the row
        // appears.
        await(() -> database().chatDao().fetchSingleChat().size() == 1);
        ChatEntity saved = database().chatDao().fetchSingleChat().get(0);
        // The size column holds the message count as text, "2" here for the spoken row and its
        // translation.
        assertEquals(Arrays.asList("Hotel", "2", "[de] good morning"),
                Arrays.asList(saved.getChatName(), saved.getSize(), saved.getChatValue().get(1).getmMessage()));

        // Clearing empties the adapter and shows the empty placeholder in place of the list.
        activity.findViewById(R.id.btnClearAllChat).performClick();
        assertEquals(0, rows.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyholder).getVisibility());

        // A cancelled recognition with no data adds no row and only shows a toast.
        activity.findViewById(R.id.imgspeaksrc).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("No Text Found..", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows.getAdapter().getCount());
    }

    @Test
    public void leftSideTranslatesSourceToTargetAndRightSideTargetToSource() throws Exception {
        // The controller is kept so that the screen can be paused and resumed after the pick,
        // which is when the label shows the new target.
        ActivityController<Activity_SpeekConversation> controller = Robolectric.buildActivity(Activity_SpeekConversation.class).setup();
        Activity_SpeekConversation activity = controller.get();
        idle();
        activity.findViewById(R.id.selectTargetLan).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(selectlanguage_Activity.class.getName(), pick.getComponent().getClassName());
        // MoveFrom is stored as 102 before the picker opens, so the picker can tell which screen
        // opened it.
        assertEquals(102, SharedPreferenceUtils.getintvaluedefault0(app, "MoveFrom"));
        selectlanguage_Activity picker = Robolectric.buildActivity(selectlanguage_Activity.class, pick).setup().get();
        RecyclerView languages = picker.findViewById(R.id.languageList);
        // Ticks the language at position 1, which the label check below shows is Arabic.
        languages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checklanguage).performClick();
        controller.pause().resume();
        assertEquals("ARABIC / عربى", text(activity.getWindow().getDecorView(), R.id.targetLTextID));

        // The left microphone recognises in the source language and the right one in the target
        // language.
        assertEquals("en", speak(activity, R.id.imgspeaksrc, "hello").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("ar", speak(activity, R.id.imgspeaktarget, "marhaba").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        ListView rows = activity.findViewById(R.id.rvMessages);
        // Left rows translate source to target and right rows target to source; each row's voice
        // language is the language of its own text.
        String[][] expected = {{"hello", "en"}, {"[ar] hello", "ar"}, {"marhaba", "ar"}, {"[en] marhaba", "en"}};
        int[] bubbles = {R.color.bubble_left, R.color.bubble_left_translated, R.color.bubble_right, R.color.bubble_right_translated};
        for (int i = 0; i < 4; i++) {
            View row = row(rows, i);
            assertEquals(expected[i][0], text(row, R.id.message));
            assertEquals(expected[i][1], ((ChatMessage) rows.getAdapter().getItem(i)).getmLanguageCode());
            View bubble = ((ViewGroup) row).getChildAt(0);
            // Each of the four kinds of row has its own bubble colour, read from the ColorDrawable
            // of the row's first child.
            assertEquals(ContextCompat.getColor(app, bubbles[i]), ((ColorDrawable) bubble.getBackground()).getColor());
        }

        // English is marked as available in the shadow engine before the row is spoken in it.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        row(rows, 3).findViewById(R.id.play_message).performClick();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("[en] marhaba", tts.getLastSpokenText());
        assertEquals("en", tts.getCurrentLanguage().getLanguage());
        // Finishes the engine's start-up and checks that the processing dialog hides once speech
        // starts.
        engineStartsSpeaking();
    }

    @Test
    public void chatStartedOfflineShowsItsRowsOnceTheNetworkIsBack() {
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // With no active network from the start, the message list stays hidden.
        network.setDefaultNetworkActive(false);
        Activity_SpeekConversation activity = Robolectric.buildActivity(Activity_SpeekConversation.class).setup().get();
        idle();
        ListView rows = activity.findViewById(R.id.rvMessages);
        assertEquals(View.GONE, rows.getVisibility());

        // Back online, one spoken phrase adds two rows and makes the list visible.
        network.setDefaultNetworkActive(true);
        speak(activity, R.id.imgspeaksrc, "good night");
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals(View.VISIBLE, rows.getVisibility());
    }
}
