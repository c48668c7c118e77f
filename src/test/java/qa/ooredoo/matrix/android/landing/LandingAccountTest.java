/*
 * Checks three ways the master's session ends: a language change in the profile, a logout, and a
 * server session ended behind the app. Each test ends with assertBackAtLogin on the next started
 * intent. The first two also find an empty token in the in-memory token repository.
 */
package qa.ooredoo.matrix.android.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.MatrixxApp;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.matrix.android.login.LoginSignUpActivity;
import qa.ooredoo.matrix.android.profile.ProfileActivity;
import qa.ooredoo.matrix.android.profile.ProfileFragment;

@RunWith(RobolectricTestRunner.class)
public class LandingAccountTest extends HomeTestSupport {

    /**
     * The profile button starts ProfileActivity. Waiting for three items makes sure its settings
     * list is filled before a test clicks position 2.
     */
    private static ProfileActivity openProfile(LandingActivity home) {
        home.findViewById(R.id.btnProfile).performClick();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, started(home, ProfileActivity.class))
                .setup().get();
        RecyclerView settings = profile.findViewById(R.id.profileRv);
        waitUntil(() -> settings.getAdapter().getItemCount() == 3);
        return profile;
    }

    private static void assertBackAtLogin(Intent intent) {
        assertEquals(LoginSignUpActivity.class.getName(), intent.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK is tested with a bit mask, so other flags may be set as well.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void languageChangedFromHomeForgetsTheLoginAndReturnsToLogin() {
        LandingActivity home = openHome(MASTER);
        ProfileActivity profile = openProfile(home);
        ProfileFragment profileFragment = (ProfileFragment) profile.getSupportFragmentManager()
                .findFragmentByTag(ProfileFragment.class.getName());

        // Position 2 shows MatrixxLanguageBottomSheetFragment as the profile fragment's first
        // child fragment.
        itemAt(profile.findViewById(R.id.profileRv), 2).performClick();
        waitUntil(() -> !profileFragment.getChildFragmentManager().getFragments().isEmpty());
        Fragment sheet = profileFragment.getChildFragmentManager().getFragments().get(0);
        assertTrue(sheet instanceof MatrixxLanguageBottomSheetFragment);
        sheet.requireView().findViewById(R.id.arLanguage).performClick();

        // The locale and the token both change as soon as Arabic is tapped, before the alert is
        // confirmed; only the confirm leads to the login screen.
        assertEquals("ar", MatrixxApp.localeManager.getLanguage());
        assertEquals("", RepositoriesInjector.inMemoryMatrixxTokenRepo().getToken());
        confirmAlert();
        assertBackAtLogin(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        LandingActivity home = openHome(MASTER);
        ProfileActivity profile = openProfile(home);

        profile.findViewById(R.id.btnLogout).performClick();
        waitUntil(() -> shadowOf(profile).peekNextStartedActivity() != null);
        assertBackAtLogin(shadowOf(profile).getNextStartedActivity());
        assertEquals("", RepositoriesInjector.inMemoryMatrixxTokenRepo().getToken());
        // The logout reaches the server too, as shown by the operation code that a later
        // subscriptions call returns.
        assertEquals("1004", RestClient.getInstance().getApiSession().matrixxSubscriptions(MASTER, MASTER).getOperationCode());
    }

    @Test
    public void anExpiredSessionOnRefreshIsShownThenReturnsToLogin() throws Exception {
        LandingActivity home = openHome(MASTER);
        // Ends the session through the API session while home still shows its data, so only the
        // refresh below meets it.
        RestClient.getInstance().getApiSession().logout();

        pullToRefresh(home);
        waitUntil(() -> latestAlert() != null);
        assertEquals("Your session has expired. Please log in again.",
                ((TextView) latestAlert().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        confirmAlert();
        assertBackAtLogin(shadowOf(home).getNextStartedActivity());
    }
}
