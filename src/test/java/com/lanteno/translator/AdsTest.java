/*
 * Runs each screen with ad unit ids stored in Splash.addsUnits and checks that ad slots which
 * never get an ad stay hidden while buttons still open the next screen. It also covers the exit
 * dialog's own-app promotion, the saved-chats list giving back its empty ad slot, and the three
 * list ad wrappers. These wrappers keep position 2 as a full-width ad row and pass the other rows
 * to the adapter they wrap. The @Before here runs after AppTestCase's, which has just set the ad
 * configuration to null.
 */
package com.lanteno.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.RecylicViewAds.AdmobNativeAdAdapter_Favriot;
import com.google.android.ads.nativetemplates.RecylicViewAds.AdmobNativeAdAdapter_History;
import com.google.android.ads.nativetemplates.RecylicViewAds.AdmobNativeAdAdapter_SaveChate;
import com.lanteno.translator.Activity.Activity_SpeekConversation;
import com.lanteno.translator.Activity.Activity_Translation;
import com.lanteno.translator.Activity.AfterSplash_3rd;
import com.lanteno.translator.Activity.HowToUse;
import com.lanteno.translator.Activity.MainManue_Activity;
import com.lanteno.translator.Adapter.MyRecyclerViewAdapter;
import com.lanteno.translator.Fragments.ChatMessageAdapter;
import com.lanteno.translator.Fragments.ConversationChat.ChatMessage;
import com.lanteno.translator.Fragments.RoomDb.ChatEntity;
import com.lanteno.translator.Fragments.RoomDb.FavEntity;
import com.lanteno.translator.Fragments.RoomDb.HistoryEntity;
import com.lanteno.translator.Fragments.TranslateFavAdapter;
import com.lanteno.translator.Fragments.TranslateHisAdapter;
import com.lanteno.translator.NewSplashImple.GetAddsUnits;
import com.lanteno.translator.NewSplashImple.Splash;
import com.lanteno.translator.classes.dbgetset;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/** Every screen with made-up ad unit ids stored, as Splash stores them; no ad is ever served. */
public class AdsTest extends AppTestCase {

    /**
     * Each slot gets a non-empty id, so Utils.isIdNotNullOrEmpty returns true for every one of
     * them.
     */
    @Before
    public void storeAdUnits() {
        GetAddsUnits units = new GetAddsUnits();
        units.setResponse("yes");
        units.setMainMenue_Native_Admob("native-main");
        units.setTranslationBTN_Inters_admob("inters-translation");
        units.setAdmob_interstitial_exit_dialog("inters-exit");
        units.setAdmob_native_exit_dialog("native-exit");
        units.setAdmob_Nativ_chat_Frag("native-chat");
        units.setAdmob_interns_chat_voice("inters-voice");
        units.setAdmob_interns_chat_save("inters-save");
        units.setAdmob_Inters_chat_Translate_Button_Frag("inters-chat-translate");
        units.setNativeAds_RecylicView_admob("native-list");
        units.setTransFragmentNative_admob("native-translation");
        units.set_NativeAD_AfterSplashSlid3("native-slide3");
        units.setAdmob_interstitial_id_after_Splash("inters-after-splash");
        Splash.addsUnits = units;
    }

    /**
     * setup takes the activity through create, start and resume and makes it visible; idling the
     * main looper afterwards runs the work posted during start-up before any assertion.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /**
     * Fails on the first view that is not GONE, so a view that is only INVISIBLE fails too.
     */
    private static void assertGone(Activity activity, int... views) {
        for (int view : views) {
            assertEquals(View.GONE, activity.findViewById(view).getVisibility());
        }
    }

    /**
     * Returns the class name of the activity the click started; if the click started none,
     * getComponent is called on null and the test fails with a NullPointerException.
     */
    private static String next(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainMenuHidesUnservedAdsAndGoesStraightOn() {
        MainManue_Activity activity = open(MainManue_Activity.class);
        // No ad is ever served, so the ad container, its loading shimmer and its scroll view must
        // all be gone.
        assertGone(activity, R.id.adParentLayout, R.id.shimmer_container, R.id.scrolhomeadmob);
        assertEquals(Activity_Translation.class.getName(), next(activity, R.id.btn));
        // Back shows the exit layout instead of finishing. With an exit ad id set but no ad
        // served, both the ad slot and the own-app promotion stay hidden.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.samplelayout).getVisibility());
        assertGone(activity, R.id.scroltabadmobExit, R.id.OwnAppsAds);
    }

    @Test
    public void exitDialogPromotesTheOwnAppWithoutAnExitAd() {
        // An empty exit ad id removes the exit ad, which is the case in which the own-app fields
        // set below are shown.
        Splash.addsUnits.setAdmob_native_exit_dialog("");
        Splash.addsUnits.setOwn_app_name("Word Game");
        Splash.addsUnits.setOwn_app_descripton("Play with words");
        Splash.addsUnits.setOwn_app_icon("android.resource://com.lanteno.translator/mipmap/flag_english");
        Splash.addsUnits.setOwn_app_urllink("https://example.com/app");
        // Picasso gets its context from this content provider, and Robolectric does not start the
        // provider by itself.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainManue_Activity activity = open(MainManue_Activity.class);
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.OwnAppsAds).getVisibility());
        assertGone(activity, R.id.rladslayout);
        assertEquals("Word Game", ((TextView) activity.findViewById(R.id.GetAppname)).getText().toString());
        // After the cancel icon closes the exit layout, a second back press must show the
        // promotion again.
        activity.findViewById(R.id.imgcancel).performClick();
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.OwnAppsAds).getVisibility());
    }

    @Test
    public void conversationHidesUnservedAdsAndGoesStraightOn() {
        Activity_SpeekConversation activity = open(Activity_SpeekConversation.class);
        assertGone(activity, R.id.AdsParentLay);
        // One spoken phrase adds two rows: the spoken text and its translation.
        ConversationTest.speak(activity, R.id.imgspeaksrc, "thank you");
        assertEquals(2, ((ListView) activity.findViewById(R.id.rvMessages)).getAdapter().getCount());
        assertEquals(Activity_Translation.class.getName(), next(activity, R.id.translationact));
    }

    @Test
    public void savedChatsGiveTheirAdSlotBackWhenNoAdComes() {
        // Three saved chats, each holding one message whose text is the chat's name.
        for (String name : new String[]{"Airport", "Bakery", "Cinema"}) {
            ChatMessage message = new ChatMessage(true, false, name, "en");
            database().chatDao().insertAll(new ChatEntity(new ArrayList<>(Collections.singletonList(message)), name, "1"));
        }
        Activity_SpeekConversation activity = open(Activity_SpeekConversation.class);
        // The expected count of 4 is the three chats plus the placeholder row that the list keeps
        // for an ad.
        RecyclerView list = SavedChatsTest.openSavedTab(activity, 4);
        // The container being GONE shows that the ad slot was given back and not left as an empty
        // gap.
        assertGone(activity, R.id.native_ad_container);
        row(list, 3).performClick();
        // idleFor moves the main looper's clock on by 500 ms, so tasks posted with a delay up to
        // that long also run before the chat is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ListView messages = activity.findViewById(R.id.rvMessages);
        assertEquals("Airport", ((ChatMessage) messages.getAdapter().getItem(0)).getmMessage());
    }

    @Test
    public void otherScreensHideUnservedAdsAndGoStraightOn() {
        AfterSplash_3rd last = open(AfterSplash_3rd.class);
        assertGone(last, R.id.scrolaftersplashadmob, R.id.shimmer_container);
        // The last onboarding slide's button goes straight to the main menu.
        assertEquals(MainManue_Activity.class.getName(), next(last, R.id.view_and_Read));

        Activity_Translation translation = open(Activity_Translation.class);
        assertGone(translation, R.id.ScroolViewAdmob, R.id.shimmer_container);
        assertEquals(Activity_SpeekConversation.class.getName(), next(translation, R.id.btnChate));

        HowToUse help = open(HowToUse.class);
        // On this screen back finishes the activity, with no exit dialog in between.
        help.onBackPressed();
        assertTrue(help.isFinishing());
    }

    @Test
    public void listAdWrappersKeepTheAdRowToThemselvesAndSpanItAcrossTheGrid() {
        // Each translation is the word with a "[fr] " prefix, so a bound row can be matched to its
        // entry.
        ArrayList<dbgetset> rows = new ArrayList<>();
        for (String word : new String[]{"one", "two", "three", "four"}) {
            rows.add(new dbgetset() {
                public String getFrom() {
                    return word;
                }

                public String getTo() {
                    return "[fr] " + word;
                }
            });
        }
        MyRecyclerViewAdapter plain = new MyRecyclerViewAdapter(app, rows);
        // The same checks run for each of the three wrapper builders. Each gets a new two-column
        // grid, because enableSpanRow installs the span lookup on the grid it is given.
        for (Function<GridLayoutManager, RecyclerView.Adapter<?>> wrap : Arrays.<Function<GridLayoutManager, RecyclerView.Adapter<?>>>asList(
                grid -> AdmobNativeAdAdapter_Favriot.Builder.with("native-list", plain, "custom").enableSpanRow(grid).build(),
                grid -> AdmobNativeAdAdapter_History.Builder.with("native-list", plain, "custom").enableSpanRow(grid).build(),
                grid -> AdmobNativeAdAdapter_SaveChate.Builder.with("native-list", plain, "custom").enableSpanRow(grid).build())) {
            GridLayoutManager grid = new GridLayoutManager(app, 2);
            RecyclerView list = new RecyclerView(app);
            list.setLayoutManager(grid);
            list.setAdapter(wrap.apply(grid));
            // With two columns, the ad row at position 2 spans both, while the content row at 3
            // takes one.
            assertEquals(2, grid.getSpanSizeLookup().getSpanSize(2));
            assertEquals(1, grid.getSpanSizeLookup().getSpanSize(3));
            // the plain adapter never gets the ad row's holder, which is not one of its own
            row(list, 2);
            // Row 3 is bound by the plain adapter and shows its translation text view, so content
            // positions reach the wrapped adapter.
            assertEquals("[fr] one", ((TextView) row(list, 3).findViewById(R.id.tvtotext)).getText().toString());
        }
    }

    @Test
    public void listsTypeOnlyTheirPlaceholderAsTheAdRow() {
        // Each adapter is given a copy of its list, so a placeholder it inserts does not end up in
        // the originals passed in again below.
        String[] words = {"one", "two", "three"};
        List<FavEntity> favourites = new ArrayList<>();
        List<HistoryEntity> history = new ArrayList<>();
        List<ChatEntity> chats = new ArrayList<>();
        for (String word : words) {
            favourites.add(new FavEntity(word, "[fr] " + word));
            history.add(new HistoryEntity("[fr] " + word, word));
            chats.add(new ChatEntity(new ArrayList<>(), word, "0"));
        }
        TranslateFavAdapter fav = new TranslateFavAdapter(app, new ArrayList<>(favourites), null, null);
        TranslateHisAdapter his = new TranslateHisAdapter(app, new ArrayList<>(history), null, null, null);
        ChatMessageAdapter chat = new ChatMessageAdapter(app, new ArrayList<>(chats), null, null);
        List<RecyclerView.Adapter<?>> lists = Arrays.asList(fav, his, chat);
        // the placeholder each put at 2 while online stays the ad row offline
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is set only after the adapters were built, so the placeholder was added while the
        // default network was still active.
        shadowOf(cm).setDefaultNetworkActive(false);
        for (RecyclerView.Adapter<?> list : lists) {
            // Three entries plus the placeholder give 4, and position 2 must have a different view
            // type from the entry at 0.
            assertEquals(4, list.getItemCount());
            assertNotEquals(list.getItemViewType(0), list.getItemViewType(2));
        }
        // a list given later has no placeholder: its third entry is a row like the others
        shadowOf(cm).setDefaultNetworkActive(true);
        // The originals passed here never had a placeholder inserted into them.
        fav.changedatalist(favourites);
        his.setData(history);
        chat.changedatalist(chats);
        for (RecyclerView.Adapter<?> list : lists) {
            assertEquals(list.getItemViewType(0), list.getItemViewType(2));
        }
    }
}
