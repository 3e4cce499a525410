/*
 * Checks the Room favourites table and the chat JSON converter against live database calls. The
 * first test collects every emission of the LiveData of all rows, then uses await() until the list
 * reaches the size it expects after each insert or delete, because those emissions arrive later.
 * The second test needs no database and only round-trips lists through the converter.
 */
package com.lanteno.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteConstraintException;

import com.lanteno.translator.Fragments.ConversationChat.ChatMessage;
import com.lanteno.translator.Fragments.RoomDb.DataConverter;
import com.lanteno.translator.Fragments.RoomDb.FavDao;
import com.lanteno.translator.Fragments.RoomDb.FavEntity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rules of the favourites table and of the converter that stores chats as JSON. */
public class TranslationDaoTest extends AppTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void favouritesGetDatabaseIdsAndUnfavouriteMatchesTheWholeTextIgnoringCase() {
        FavDao dao = database().FavDao();
        // A one-element array gives the lambda a slot it can write to, since a local list variable
        // could not be reassigned inside it.
        List<FavEntity>[] seen = new List[1];
        dao.getAlldata().observeForever(rows -> seen[0] = rows);
        // Waits for the first emission so that seen[0] is not null when size() is called below.
        await(() -> seen[0] != null);

        // The second constructor argument is favtext_target, as the final assertion on "bonjour
        // tout" shows.
        dao.insertAll(new FavEntity("a", "Bonjour"), new FavEntity("b", "bonjour tout"), new FavEntity("c", "salut"));
        await(() -> seen[0].size() == 3);
        List<FavEntity> rows = seen[0];
        // The database numbers the rows in insert order: 1, 2 and 3.
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(rows.get(0).favid, rows.get(1).favid, rows.get(2).favid));

        FavEntity clash = new FavEntity("d", "d");
        // Id 3 already belongs to "salut", so this row breaks the key.
        clash.favid = 3;
        try {
            dao.insertAll(new FavEntity("e", "e"), clash);
            fail("a taken id was inserted");
        } catch (SQLiteConstraintException expected) {
            // "e" would have been given id 4, so finding no row 4 shows that the failed batch kept
            // neither of its rows.
            assertTrue(dao.loadAllByIds("4").isEmpty());
        }

        // Only "Bonjour" matches, because the case differs but the text is whole; "bonjour tout"
        // only starts with the same word and is kept.
        dao.deleteFromFavByTrans("BONJOUR");
        // The count goes from 3 to 2, since the failed batch added nothing.
        await(() -> seen[0].size() == 2);
        assertEquals("bonjour tout", seen[0].get(0).favtext_target);
    }

    @Test
    public void chatListsRoundTripThroughJsonAndNullStaysNull() {
        DataConverter converter = new DataConverter();
        ArrayList<ChatMessage> chat = new ArrayList<>(Arrays.asList(
                new ChatMessage(true, false, "hello", "en"), new ChatMessage(false, true, "[fr] hello", "fr")));
        ArrayList<ChatMessage> back = converter.toChatValuesList(converter.fromChatValuesList(chat));
        assertEquals(2, back.size());
        assertTrue(back.get(0).getmLeft());
        assertEquals("hello", back.get(0).getmMessage());
        assertTrue(back.get(1).getmTranslate());
        assertEquals("fr", back.get(1).getmLanguageCode());
        // Null maps to null in both directions rather than to an empty list or to "null".
        assertNull(converter.fromChatValuesList(null));
        assertNull(converter.toChatValuesList(null));
    }
}
