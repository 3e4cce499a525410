/*
 * Drives the language picker, whose mode comes from the integer preference "MoveFrom". Mode 100
 * shows checkboxes for choosing a source and a target together, confirmed through the options
 * menu; modes 101 to 104 show a single-choice control that saves one side and finishes. Results
 * are read back from the language preferences. Helpers reach rows through the RecyclerView and
 * type into the first child of the search bar.
 */
package com.lanteno.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.translator.Activity.AfterSplash;
import com.lanteno.translator.Activity.MainManue_Activity;
import com.lanteno.translator.Activity.selectlanguage_Activity;
import com.lanteno.translator.appUtil.SharedPreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Language picker: the first choice of two languages, the search, and the pick of one side. */
public class LanguagePickerTest extends AppTestCase {

    /**
     * The activity under test, set either by open or directly from the consent screen's intent;
     * every helper reads it.
     */
    private selectlanguage_Activity picker;

    private void open(int moveFrom) {
        // The mode is saved before the activity is built so that the picker starts in that mode.
        SharedPreferenceUtils.Saveintvaluedefault0(app, "MoveFrom", moveFrom);
        picker = Robolectric.buildActivity(selectlanguage_Activity.class).setup().get();
    }

    private RecyclerView list() {
        return picker.findViewById(R.id.languageList);
    }

    private View row(int position, int viewId) {
        return row(list(), position).findViewById(viewId);
    }

    private void tick(int position) {
        row(position, R.id.checkitem).performClick();
    }

    private void search(String text, int expectedRows) {
        ((EditText) ((ViewGroup) picker.findViewById(R.id.searchBar)).getChildAt(0)).setText(text);
        // The filter takes effect through the adapter, so the test waits for the expected row
        // count.
        await(() -> list().getAdapter().getItemCount() == expectedRows);
    }

    private void confirm() {
        picker.onOptionsItemSelected(new RoboMenuItem(R.id.action_languageok));
    }

    private String pref(String key) {
        return SharedPreferenceUtils.getLanguagePrefer(app, key);
    }

    @Test
    public void firstChoiceSavesSourceAndTargetAndOpensTheMainMenu() {
        AfterSplash consent = Robolectric.buildActivity(AfterSplash.class).setup().get();
        consent.findViewById(R.id.choseLanguage).performClick();
        Intent next = shadowOf(consent).getNextStartedActivity();
        // The consent screen's choose-language button stores mode 100 before it starts the picker.
        assertEquals(100, SharedPreferenceUtils.getintvaluedefault0(app, "MoveFrom"));
        picker = Robolectric.buildActivity(selectlanguage_Activity.class, next).setup().get();
        // In mode 100 each row shows the checkbox and hides the single-choice control.
        assertEquals(View.VISIBLE, row(0, R.id.checkitem).getVisibility());
        assertEquals(View.GONE, row(0, R.id.checklanguage).getVisibility());

        // The first tick becomes the source and the second the target: row 0 is English ("en") and
        // row 2 is Albanian ("sq").
        tick(0);
        tick(2);
        confirm();

        assertEquals("ENGLISH", pref("Language_Source"));
        assertEquals("en", pref("Language_Source_Code"));
        assertEquals("ALBANIAN / SHQIPTARE", pref("Language_Target"));
        assertEquals("sq", pref("Language_Target_Code"));
        // The translation keys hold the pair swapped, with English under the translation target
        // and Albanian under the translation source.
        assertEquals("en", pref("Translation_Language_Target_Code"));
        assertEquals("sq", pref("Translation_Language_Source_Code"));
        assertEquals(MainManue_Activity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void confirmingNothingAndAThirdTickAreRefused() {
        open(100);
        // Confirming with nothing ticked shows selectlanguage1stToast, starts nothing and keeps
        // the picker open.
        confirm();
        assertEquals(app.getString(R.string.selectlanguage1stToast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertFalse(picker.isFinishing());

        tick(0);
        tick(1);
        // A third tick with two already chosen is refused with the languageLimit toast, and the
        // box stays unchecked.
        tick(2);
        assertEquals(app.getString(R.string.languageLimit), ShadowToast.getTextOfLatestToast());
        assertFalse(((CheckBox) row(2, R.id.checkitem)).isChecked());
        // Filtering to the refused row shows it still unchecked, so the refusal is not undone when
        // the list is filtered.
        search("alb", 1);
        assertFalse(((CheckBox) row(0, R.id.checkitem)).isChecked());
    }

    @Test
    public void uncheckingStepsBackToTheSideJustChosen() {
        open(100);
        // Trace: tick row 0 then untick it, tick row 1 as source, tick row 2 as target then untick
        // it, tick row 3 as target; the confirmed pair is row 1 ("ar") and row 3 ("af").
        tick(0);
        tick(0);
        tick(1);
        tick(2);
        tick(2);
        tick(3);
        confirm();

        assertEquals("ar", pref("Language_Source_Code"));
        assertEquals("af", pref("Language_Target_Code"));
    }

    @Test
    public void searchFiltersTheListAndAFilteredRowKeepsItsLanguage() {
        open(100);
        // Matching ignores case: "fRe" finds French.
        search("fRe", 1);
        assertEquals("FRENCH / FRANÇAIS", ((TextView) row(0, R.id.description)).getText().toString());
        tick(0);

        // With the search cleared, all 64 rows return and French at position 20 is still ticked,
        // so the tick follows the language, not its filtered position.
        search("", 64);
        assertTrue(((CheckBox) row(20, R.id.checkitem)).isChecked());
        // Row 0 is English, ticked second, so it becomes the target.
        tick(0);
        confirm();

        assertEquals("FRENCH / FRANÇAIS", pref("Language_Source"));
        assertEquals("fr", pref("Language_Source_Code"));
        assertEquals("en", pref("Language_Target_Code"));
    }

    @Test
    public void aSinglePickSavesItsSideAndGoesBack() {
        String[] sides = {"Language_Source", "Language_Target", "Translation_Language_Source", "Translation_Language_Target"};
        for (int i = 0; i < sides.length; i++) {
            // Modes 101 to 104 map in order to the four keys in sides; row i shows the
            // single-choice control, which is checked for the mode.
            open(101 + i);
            assertEquals(View.VISIBLE, row(i, R.id.checklanguage).getVisibility());
            assertEquals(View.GONE, row(i, R.id.checkitem).getVisibility());

            // Clicking row i+1 picks a language whose code is expected under that side: rows 1 to
            // 4 give "ar", "sq", "af" and "hy".
            row(i + 1, R.id.checklanguage).performClick();

            assertTrue(picker.isFinishing());
            assertEquals(new String[] {"ar", "sq", "af", "hy"}[i], pref(sides[i] + "_Code"));
            for (String other : sides) {
                if (!other.equals(sides[i])) {
                    // Each pick writes only its own side; every other side reads "".
                    assertEquals("", pref(other));
                }
            }
            // Preferences are cleared between passes so that one pass's saved side cannot affect
            // the next pass's empty checks.
            SharedPreferenceUtils.getSharepreference(app).edit().clear().commit();
        }
    }
}
