package com.lanteno.translator;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanteno.translator.Activity.Activity_Translation;
import com.lanteno.translator.Fragments.RoomDb.HistoryEntity;
import com.lanteno.translator.Fragments.RoomDb.TranslationDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class TranslationTest extends AppTestCase {

    @Test
    public void translatesTheTypedTextAndKeepsItInHistory() {
        Activity_Translation activity = Robolectric.buildActivity(Activity_Translation.class).setup().get();
        ((EditText) activity.findViewById(R.id.text_input1)).setText("good morning");
        activity.findViewById(R.id.translate_BTN).performClick();
        idle();

        assertEquals("[fr] good morning", ((TextView) activity.findViewById(R.id.text_translated)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.from_text_layout).getVisibility());
        await(() -> TranslationDatabase.getInstance(app).HistoryDao().loadAllByIds("1").size() == 1);
        List<HistoryEntity> rows = TranslationDatabase.getInstance(app).HistoryDao().loadAllByIds("1");
        assertEquals("good morning", rows.get(0).getHistext_target());
    }
}
