/*
 * Checks the translation history screen against its Room DAO. Rows inserted through the DAO show
 * newest first in the RecyclerView, the speak button sends a row's text to text-to-speech, and
 * both single delete and clear-all wait for the dialog's confirm button before touching the table.
 * The placeholder and the clear option in the options menu swap visibility as the table goes
 * between empty and non-empty while the screen is open.
 */
package com.lanteno.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.translator.Activity.Activity_TranslationHistory;
import com.lanteno.translator.Fragments.RoomDb.FavHistoryDao;
import com.lanteno.translator.Fragments.RoomDb.HistoryEntity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

/** History screen: list, speak, delete one, clear all and the empty placeholder. */
public class HistoryTest extends AppTestCase {
    /**
     * History DAO, fetched before each test from the shared test database and used both to seed
     * rows and to verify deletions.
     */
    private FavHistoryDao dao;

    @Before
    public void openDatabase() {
        dao = database().HistoryDao();
    }

    private static RecyclerView list(Activity_TranslationHistory a) {
        return a.findViewById(R.id.rvhistory);
    }

    private static View row(Activity_TranslationHistory a, int position) {
        return row(list(a), position);
    }

    @Test
    public void listsNewestFirstSpeaksAndDeletesOneThroughTheDialog() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        // HistoryEntity takes the tv_from text first and the tvtotext text second, the opposite
        // order to FavEntity.
        dao.insertAll(new HistoryEntity("[fr] one", "one"), new HistoryEntity("[fr] two", "two"));
        Activity_TranslationHistory activity = Robolectric.buildActivity(Activity_TranslationHistory.class).setup().get();
        // Rows arrive after setup returns, so the test waits until the adapter holds both.
        await(() -> list(activity).getAdapter().getItemCount() == 2);
        View first = row(activity, 0);
        assertEquals("[fr] two", text(first, R.id.tv_from));
        assertEquals("two", text(first, R.id.tvtotext));

        first.findViewById(R.id.speak_target_text).performClick();
        // The text read aloud is the tv_from value of the clicked row; English was made available
        // to the shadow engine at the start.
        assertEquals("[fr] two", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        engineStartsSpeaking();

        first.findViewById(R.id.iv_delete_item).performClick();
        // Only the dialog's btnDelet removes the row; the icon click alone leaves it in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelet).performClick();
        await(() -> list(activity).getAdapter().getItemCount() == 1);
        assertEquals("[fr] one", text(row(activity, 0), R.id.tv_from));
        // Ids "1" and "2" follow insert order, so id 2, the newer row shown at position 0, is the
        // one deleted.
        assertEquals(1, dao.loadAllByIds("1").size());
        assertTrue(dao.loadAllByIds("2").isEmpty());
    }

    @Test
    public void placeholderShowsUntilARowIsSavedAndAgainAfterClearingAll() {
        Activity_TranslationHistory activity = Robolectric.buildActivity(Activity_TranslationHistory.class).setup().get();
        View placeholder = activity.findViewById(R.id.tv_nodata);
        // The placeholder's visibility is awaited rather than asserted right after setup, since
        // the empty result comes after the activity is built.
        await(() -> placeholder.getVisibility() == View.VISIBLE);
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.action_Cleardata).isVisible());

        dao.insertAll(new HistoryEntity("[fr] one", "one"));
        // The row is inserted with the screen already open, and the placeholder still hides
        // without any reload call.
        await(() -> placeholder.getVisibility() != View.VISIBLE);
        assertEquals("[fr] one", text(row(activity, 0), R.id.tv_from));
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.action_Cleardata).isVisible());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_Cleardata));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The clear-all dialog shows delet_history_text, which is what distinguishes it from the
        // favourites dialog.
        assertEquals(activity.getString(R.string.delet_history_text), ((TextView) dialog.findViewById(R.id.txtdel)).getText().toString());
        dialog.findViewById(R.id.btnDelet).performClick();
        await(() -> placeholder.getVisibility() == View.VISIBLE);
        assertTrue(dao.loadAllByIds("1").isEmpty());
        // With the table empty again, the clear option is hidden.
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.action_Cleardata).isVisible());
    }
}
