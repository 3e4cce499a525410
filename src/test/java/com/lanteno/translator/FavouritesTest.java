/*
 * Checks the favourites screen against its Room DAO. Rows inserted through the DAO appear in the
 * activity's RecyclerView, and the speak button passes a row's text to the text-to-speech engine.
 * The row's delete icon and the options-menu clear action each open a confirmation dialog, and
 * only its delete button removes rows from both the list and the table. The DAO is fetched before
 * each test so that rows can be inserted before or after the activity is built.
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

import com.lanteno.translator.Activity.Activity_Favourite;
import com.lanteno.translator.Fragments.RoomDb.FavDao;
import com.lanteno.translator.Fragments.RoomDb.FavEntity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

/** Favourites screen: list, speak, delete one, clear all and the empty placeholder. */
public class FavouritesTest extends AppTestCase {
    /**
     * Favourites DAO from the shared test database; tests insert through it and read it back with
     * loadAllByIds to prove what a delete removed.
     */
    private FavDao dao;

    @Before
    public void openDatabase() {
        dao = database().FavDao();
    }

    private static RecyclerView list(Activity_Favourite a) {
        return a.findViewById(R.id.rvfavouritelist);
    }

    private static View row(Activity_Favourite a, int position) {
        return row(list(a), position);
    }

    @Test
    public void listsNewestFirstSpeaksAndDeletesOneThroughTheDialog() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        // FavEntity's first argument shows in tvtotext and its second in tv_from, the reverse of
        // HistoryEntity's argument order.
        dao.insertAll(new FavEntity("one", "[fr] one"), new FavEntity("two", "[fr] two"));
        Activity_Favourite activity = Robolectric.buildActivity(Activity_Favourite.class).setup().get();
        // The adapter is filled after setup returns, so the test waits on the row count instead of
        // asserting at once.
        await(() -> list(activity).getAdapter().getItemCount() == 2);
        View first = row(activity, 0);
        // "two" was inserted second but sits at position 0, which shows the list puts the newest
        // row first.
        assertEquals("[fr] two", text(first, R.id.tv_from));
        assertEquals("two", text(first, R.id.tvtotext));

        first.findViewById(R.id.speak_target_text).performClick();
        // The spoken text is the tv_from value; the English availability added at the start lets
        // the shadow engine accept the utterance.
        assertEquals("[fr] two", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        engineStartsSpeaking();

        first.findViewById(R.id.iv_delete_item).performClick();
        // The delete icon only opens the dialog; the row goes only when btnDelet is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelet).performClick();
        await(() -> list(activity).getAdapter().getItemCount() == 1);
        assertEquals("[fr] one", text(row(activity, 0), R.id.tv_from));
        // The first insert is expected under id "1" and the second under "2", so the deleted top
        // row was the newer one.
        assertEquals(1, dao.loadAllByIds("1").size());
        assertTrue(dao.loadAllByIds("2").isEmpty());
    }

    @Test
    public void placeholderShowsUntilARowIsSavedAndAgainAfterClearingAll() {
        Activity_Favourite activity = Robolectric.buildActivity(Activity_Favourite.class).setup().get();
        // Lets the activity's first, empty load finish before the placeholder is checked.
        idle();
        View placeholder = activity.findViewById(R.id.tv_nodata);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.action_Cleardata).isVisible());

        dao.insertAll(new FavEntity("one", "[fr] one"));
        // No reload is called after this insert, yet the placeholder hides, so the screen follows
        // changes to the table while it is open.
        await(() -> placeholder.getVisibility() != View.VISIBLE);
        assertEquals("[fr] one", text(row(activity, 0), R.id.tv_from));
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.action_Cleardata).isVisible());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_Cleardata));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The clear-all dialog uses the favourites wording, delet_Favriot_text, not the history
        // one.
        assertEquals(activity.getString(R.string.delet_Favriot_text), ((TextView) dialog.findViewById(R.id.txtdel)).getText().toString());
        dialog.findViewById(R.id.btnDelet).performClick();
        await(() -> placeholder.getVisibility() == View.VISIBLE);
        assertTrue(dao.loadAllByIds("1").isEmpty());
        // Once the table is empty the clear action is hidden again, just as it was before the
        // first row existed.
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.action_Cleardata).isVisible());
    }
}
