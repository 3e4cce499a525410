package com.lanteno.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.translator.Fragments.RoomDb.TranslationDatabase;
import com.lanteno.translator.NewSplashImple.Splash;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

/**
 * Shared set-up of the app's tests: each test starts with no ad configuration and its own
 * database, and can wait for work that the app hands to background threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Application app;

    @Before
    public void startClean() {
        app = RuntimeEnvironment.getApplication();
        Splash.addsUnits = null;
        // the view models come from the lifecycle library's static factory, which keeps the first
        // test's Application: opening the database here keeps them on this test's files
        TranslationDatabase.getInstance(app);
    }

    @After
    public void closeDatabase() {
        TranslationDatabase.getInstance(app).cleanUp();
    }

    /** This test's database. */
    protected TranslationDatabase database() {
        return TranslationDatabase.getInstance(app);
    }

    /** A row of the list, laid out first on a tall screen so that every row is bound. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the TextView with this id inside view. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Runs the main looper's due tasks. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, failing after five seconds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The last speech engine reports that it is ready, then that speech started, from a thread of
     * its own as engines do: the processing dialog, the latest one shown, hides.
     */
    protected static void engineStartsSpeaking() throws Exception {
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        UtteranceProgressListener listener = engine.getUtteranceProgressListener();
        FutureTask<Void> start = new FutureTask<>(() -> listener.onStart("speech"), null);
        new Thread(start).start();
        start.get();
        idle();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().getWindow().getDecorView().getVisibility());
    }
}
