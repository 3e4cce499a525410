/*
 * Covers the saved-chats tab of the conversation activity. Chats stored through the chat DAO list
 * newest first. Opening one moves the pager to its first page and loads the messages with text,
 * language and flags intact. The delete icon and dialog remove rows from the table and the list
 * until the placeholder shows. A second test builds deletDialog three ways and records which
 * callback each confirm calls and with what arguments.
 */
package com.lanteno.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanteno.translator.Activity.Activity_SpeekConversation;
import com.lanteno.translator.AppDialog.deletDialog;
import com.lanteno.translator.Fragments.ConversationChat.ChatMessage;
import com.lanteno.translator.Fragments.RoomDb.ChatEntity;
import com.lanteno.translator.Fragments.ViewModelClasses.DeleteHistoryItem;
import com.lanteno.translator.classes.deleteListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Saved chats tab of the conversation screen and what it keeps. */
public class SavedChatsTest extends AppTestCase {

    private void store(String name, ChatMessage... messages) {
        // Each chat stores a mutable copy of its messages, its name and its message count as a
        // string, which the row shows as "Total  2".
        database().chatDao().insertAll(new ChatEntity(new ArrayList<>(Arrays.asList(messages)), name, String.valueOf(messages.length)));
    }

    static RecyclerView openSavedTab(Activity_SpeekConversation activity, int rows) {
        // Tab switches and list loads are posted, so the looper is run before and after selecting
        // tab 1 and after the rows arrive.
        idle();
        ((TabLayout) activity.findViewById(R.id.fbtabs)).getTabAt(1).select();
        idle();
        RecyclerView list = activity.findViewById(R.id.rvChatMessage);
        await(() -> list.getAdapter().getItemCount() == rows);
        idle();
        return list;
    }

    private static void delete(RecyclerView list, int position) {
        // The icon opens the dialog; its delete button removes the row.
        row(list, position).findViewById(R.id.iv_delete_item_chat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelet).performClick();
    }

    @Test
    public void listsOpensAndDeletesSavedChats() {
        // Arabic text with embedded quotes checks that message text survives storage unchanged.
        store("Hotel", new ChatMessage(false, false, "كم \"السعر\"؟", "ar"), new ChatMessage(true, true, "[de] room", "de"));
        store("Taxi", new ChatMessage(false, false, "bahnhof", "de"), new ChatMessage(false, true, "[en] bahnhof", "en"));
        Activity_SpeekConversation activity = Robolectric.buildActivity(Activity_SpeekConversation.class).setup().get();
        RecyclerView list = openSavedTab(activity, 2);
        // Taxi, stored second, is listed first.
        assertEquals("Taxi", text(row(list, 0), R.id.tv_chat_name));
        assertEquals("Hotel", text(row(list, 1), R.id.tv_chat_name));
        assertEquals("Total  2", text(row(list, 1), R.id.tv_chat_size));

        // a second conversation screen, opened and closed, leaves this screen's parts its own
        ActivityController<Activity_SpeekConversation> second = Robolectric.buildActivity(Activity_SpeekConversation.class).setup();
        openSavedTab(second.get(), 2);
        second.pause().stop().destroy();

        // Opening Hotel gets 500 ms of looper time for the pager move and the message load.
        row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.viewpagerfb)).getCurrentItem());
        ListView messages = activity.findViewById(R.id.rvMessages);
        List<Object> fields = new ArrayList<>();
        for (int i = 0; i < messages.getAdapter().getCount(); i++) {
            ChatMessage m = (ChatMessage) messages.getAdapter().getItem(i);
            // Four fields per message, in a fixed order, are collected so one list comparison
            // checks every message.
            fields.addAll(Arrays.asList(m.getmMessage(), m.getmLanguageCode(), m.getmLeft(), m.getmTranslate()));
        }
        assertEquals(Arrays.asList("كم \"السعر\"؟", "ar", false, false, "[de] room", "de", true, true), fields);

        // Opening the chat moved the pager to page 0, so the saved tab is selected again before
        // deleting.
        openSavedTab(activity, 2);
        delete(list, 0);
        // The table is checked through fetchSingleChat, then the list count, since the two update
        // separately.
        await(() -> database().chatDao().fetchSingleChat().size() == 1);
        assertEquals("Hotel", database().chatDao().fetchSingleChat().get(0).getChatName());
        await(() -> list.getAdapter().getItemCount() == 1);
        idle();
        delete(list, 0);
        await(() -> activity.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        // After the last delete, the placeholder shows and the list is gone.
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void deleteDialogConfirmsThroughTheCallbackItsValueNames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        String common = app.getString(R.string.delet_txt_comon);
        // The callback receives the third argument unchanged as its id, while its value is 2 for
        // both the 10 and the 11 passed here.
        confirm(new deletDialog(activity, (deleteListener) (id, value) -> calls.add("chat " + id + "/" + value), 7, 10), common);
        confirm(new deletDialog(activity, (DeleteHistoryItem) (id, value) -> calls.add("history " + id + "/" + value), 8, 11), common);
        // The single-int constructor uses the history wording and calls the no-argument callback.
        confirm(new deletDialog(activity, () -> calls.add("all history"), 1), app.getString(R.string.delet_history_text));
        assertEquals(Arrays.asList("chat 7/2", "history 8/2", "all history"), calls);
    }

    /**
     * Shows the dialog, checks its text, confirms and expects the dialog to close itself.
     */
    private static void confirm(deletDialog dialog, String text) {
        dialog.show();
        assertEquals(text, ((TextView) dialog.findViewById(R.id.txtdel)).getText().toString());
        dialog.findViewById(R.id.btnDelet).performClick();
        assertFalse(dialog.isShowing());
    }
}
