/*
 * Walks from Splash through the consent screen and three slides to the main menu. Each step clicks
 * a view, checks which activity it started and builds that activity from the same intent. Along
 * the way it checks that the consent checkbox starts ticked and that the privacy link is a
 * clickable span.
 */
package com.lanteno.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanteno.translator.Activity.AfterSplash;
import com.lanteno.translator.Activity.AfterSplash_1stAct;
import com.lanteno.translator.Activity.AfterSplash_2ndAct;
import com.lanteno.translator.Activity.AfterSplash_3rd;
import com.lanteno.translator.Activity.MainManue_Activity;
import com.lanteno.translator.NewSplashImple.Splash;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Onboarding: the consent screen and the three slides up to the main menu. */
public class OnboardingTest extends AppTestCase {

    /**
     * Asserts the target class and returns the next activity, already set up, so steps can be
     * chained.
     */
    private static Activity tapAndFollow(Activity from, int viewId, Class<? extends Activity> expected) {
        from.findViewById(viewId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void acceptLeadsThroughTheSlidesToTheMainMenu() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Runs posted work so that the splash starts the consent screen.
        idle();
        Intent toConsent = shadowOf(splash).getNextStartedActivity();
        assertEquals(AfterSplash.class.getName(), toConsent.getComponent().getClassName());
        AfterSplash consent = Robolectric.buildActivity(AfterSplash.class, toConsent).setup().get();
        assertTrue(((CheckBox) consent.findViewById(R.id.checkBox)).isChecked());
        TextView learnMore = consent.findViewById(R.id.learnmore);
        // The link is read from the URLSpan in learnmore's styled text; LinkMovementMethod is what
        // makes it clickable.
        URLSpan[] links = ((Spanned) learnMore.getText()).getSpans(0, learnMore.length(), URLSpan.class);
        assertEquals("https://policy.example/privacy-policy.html", links[0].getURL());
        assertTrue(learnMore.getMovementMethod() instanceof LinkMovementMethod);

        Activity first = tapAndFollow(consent, R.id.accept, AfterSplash_1stAct.class);
        // Accepting finishes the consent screen as well as opening the first slide.
        assertTrue(consent.isFinishing());
        // Each slide's posted work is run before its next button is clicked.
        idle();
        Activity second = tapAndFollow(first, R.id.tvNext, AfterSplash_2ndAct.class);
        idle();
        Activity third = tapAndFollow(second, R.id.tvNext, AfterSplash_3rd.class);
        idle();
        tapAndFollow(third, R.id.view_and_Read, MainManue_Activity.class);
        // The last slide finishes as the main menu opens.
        assertTrue(third.isFinishing());
    }
}
