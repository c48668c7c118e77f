/*
 * Checks start-up when a token is already stored: the login/sign-up hub finishes at once and
 * starts LandingActivity with FROM_LOGIN false, which authenticates with that token.
 * startWithSavedToken performs the hub step and builds the landing screen from the recorded
 * intent. The two tests differ only in what the repositories hold before it runs.
 */
package qa.ooredoo.matrix.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.matrix.android.landing.LandingActivity;
import qa.ooredoo.matrix.android.landing.LandingFragment;

/** A later start with a saved token: login/sign-up hub → LandingActivity(fromLogin=false) → mtxAuthenticateByToken. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest extends AppTestSupport {

    private LandingActivity startWithSavedToken() {
        LoginSignUpActivity hub = Robolectric.buildActivity(LoginSignUpActivity.class).setup().get();
        // The hub finishing at once shows that it found a stored token.
        assertTrue(hub.isFinishing());
        Intent home = shadowOf(hub).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), home.getComponent().getClassName());
        // The default passed is true, so this assertion passes only when the intent sets
        // FROM_LOGIN to false.
        assertFalse(home.getBooleanExtra(LandingActivity.Companion.getFROM_LOGIN(), true));
        return Robolectric.buildActivity(LandingActivity.class, home).setup().get();
    }

    @Test
    public void savedTokenLogsStraightIn() {
        String token = logIn(MASTER);
        // Clearing the saved number means the wait below can only pass once the server has
        // returned the number for the token.
        RepositoriesInjector.inMemoryLoginNumberRepo().save("");
        LandingActivity landing = startWithSavedToken();
        // the token logged in: the number comes back from the server and the subscription loads
        waitUntil(() -> MASTER.equals(RepositoriesInjector.inMemoryLoginNumberRepo().get()));
        assertEquals(token, RepositoriesInjector.inMemoryMatrixxTokenRepo().getToken());
        LandingFragment fragment = (LandingFragment) landing.getSupportFragmentManager()
                .findFragmentByTag(LandingFragment.class.getName());
        assertTrue(fragment.isResumed());
        // No further activity is started, so the landing screen stays.
        assertEquals(null, shadowOf(landing).getNextStartedActivity());
    }

    @Test
    public void rejectedTokenIsClearedAndLeadsBackToLogin() {
        RepositoriesInjector.inMemoryLoginNumberRepo().save(MASTER);
        // The token is one the server does not know, so authentication by token fails.
        RepositoriesInjector.inMemoryMatrixxTokenRepo().saveToken("no-longer-known");
        LandingActivity landing = startWithSavedToken();
        // peek leaves the intent recorded, so getNextStartedActivity below still returns it.
        waitUntil(() -> shadowOf(landing).peekNextStartedActivity() != null);

        Intent back = shadowOf(landing).getNextStartedActivity();
        assertEquals(LoginSignUpActivity.class.getName(), back.getComponent().getClassName());
        // The rejected token is cleared to an empty string before the hub is started again.
        assertEquals("", RepositoriesInjector.inMemoryMatrixxTokenRepo().getToken());
        // without a token the hub stays, offering login and sign-up
        assertFalse(Robolectric.buildActivity(LoginSignUpActivity.class, back).setup().get().isFinishing());
    }
}
