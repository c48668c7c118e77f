/*
 * Drives the first-run flow with Robolectric. On the language screen, picking Arabic and
 * confirming stores "ar" in the app's locale manager and starts the tutorial, whose next button
 * starts login/sign-up. A second language screen built later in the same test starts login/sign-up
 * with no clicks, so it depends on what the first pass stored, and the steps must run in this
 * order.
 */
package qa.ooredoo.matrix.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.MatrixxApp;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.tutorial.TutorialActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartChoosesLanguageThenTutorialThenLoginSignUp() {
        // setup() takes the activity through create, start and resume, so the layout is inflated
        // and its views can be clicked straight away.
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        assertNotNull(languages.findViewById(R.id.enLanguage));
        languages.findViewById(R.id.arLanguage).performClick();
        languages.findViewById(R.id.btnConfirm).performClick();
        // The choice is read back from the static locale manager rather than from the view, so
        // this checks that confirming stored it.
        assertEquals("ar", MatrixxApp.localeManager.getLanguage());

        // getNextStartedActivity removes the intent the shadow recorded, so a second call would
        // return the next intent, or null.
        Intent tutorial = shadowOf(languages).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        // The tutorial is built from the exact intent the language screen sent, so any extras it
        // carries reach it.
        TutorialActivity tutorialActivity = Robolectric.buildActivity(TutorialActivity.class, tutorial).setup().get();
        tutorialActivity.findViewById(R.id.btnNext).performClick();
        assertEquals(LoginSignUpActivity.class.getName(),
                shadowOf(tutorialActivity).getNextStartedActivity().getComponent().getClassName());

        // later starts go straight on to the login/sign-up screen
        LanguagesActivity again = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        // Nothing is clicked on this second screen: it must route on its own, from what the first
        // run stored.
        assertEquals(LoginSignUpActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
