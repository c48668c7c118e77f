/*
 * Tests the profile screen reached from the dashboard, and the separate name form. openProfile
 * opens the dashboard as the master line, starts ProfileActivity with the intent the dashboard
 * fired, and waits for the three rows. editEmail then edits row 0 in place. Results are checked
 * both on screen and through masterOnServer, which reads the master's subscriber record from the
 * server, so a change counts only once it is stored.
 */
package qa.ooredoo.matrix.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.dashboard.DashBoardNewActivity;
import qa.ooredoo.matrix.android.dashboard.DashboardTestSupport;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.mynumbers.editprofile.EditProfileActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

/** The profile opened from the dashboard (e-mail, contacts, language), and the name form. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends DashboardTestSupport {

    private static ProfileActivity openProfile() {
        DashBoardNewActivity dashboard = openDashboard(MASTER);
        dashboard.findViewById(R.id.btnProfile).performClick();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, started(dashboard, ProfileActivity.class))
                .setup().get();
        RecyclerView items = profile.findViewById(R.id.profileRv);
        // The three rows load later than setup: row 0 is the e-mail and row 2 the language, as
        // asserted below.
        waitUntil(() -> items.getAdapter().getItemCount() == 3);
        return profile;
    }

    private static MatrixxSubscriber masterOnServer() {
        return RestClient.getInstance().getApiSession().matrixxSubscriptions(MASTER, MASTER).getMatrixxSubscriber();
    }

    /** Types into the e-mail row's field and presses "done" on the keyboard. */
    private static void editEmail(ProfileActivity profile, String email) {
        View row = itemAt(profile.findViewById(R.id.profileRv), 0);
        // The edit button makes the row's field editable, and the change is sent by the keyboard's
        // done action, not by a button.
        row.findViewById(R.id.editBtn).performClick();
        EditText field = row.findViewById(R.id.editDesc);
        field.setText(email);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void profileShowsTheLineAndItsEmailWhichTheUserChanges() {
        ProfileActivity profile = openProfile();
        assertEquals("Amal", text(profile, R.id.aliasName));
        assertEquals(MASTER, text(profile, R.id.desc));
        RecyclerView items = profile.findViewById(R.id.profileRv);
        assertEquals("amal@mail.example", text(itemAt(items, 0), R.id.desc));
        assertEquals("English", text(itemAt(items, 2), R.id.txtOption));

        editEmail(profile, "amal.hassan@mail.example");
        waitUntil(() -> text(itemAt(items, 0), R.id.desc).equals("amal.hassan@mail.example"));
        // Reading the record back shows the new address was stored on the server, not only shown
        // on screen.
        assertEquals("amal.hassan@mail.example", masterOnServer().getEmailAddress());
    }

    /** The server's refusal of the profile's update is shown, and the old address stays. */
    @Test
    public void anInvalidEmailIsRefusedByTheServerAndTheOldOneStays() {
        ProfileActivity profile = openProfile();
        editEmail(profile, "amal-at-mail");
        idle();
        // After the refused update, the test waits until no fragment tagged "nothing" is attached.
        // Then the row and the server must still hold the old address, and the alert must show the
        // server's message.
        waitUntil(() -> profile.getSupportFragmentManager().findFragmentByTag("nothing") == null);
        assertEquals("amal@mail.example", text(itemAt(profile.findViewById(R.id.profileRv), 0), R.id.desc));
        assertEquals("amal@mail.example", masterOnServer().getEmailAddress());
        assertEquals("Enter a valid e-mail address", alertText());
    }

    @Test
    public void nameFormChecksItsFieldsThenSavesTheNames() {
        // The name form is opened directly, after logging in, with the master's subscriber record
        // from the server as its extra.
        logIn(MASTER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)
                .putExtra("extraMatrixSubscriber", masterOnServer());
        EditProfileActivity form = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        assertEquals("Amal", ((EditText) form.findViewById(R.id.edName)).getText().toString());

        ((EditText) form.findViewById(R.id.edName)).setText("  ");
        // A name made only of spaces counts as empty: saving shows the first-name alert, which is
        // dismissed before the next try.
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(form.getString(R.string.please_enter_first_name), alertText());
        latestAlert().dismiss();

        ((EditText) form.findViewById(R.id.edName)).setText("Amal");
        ((EditText) form.findViewById(R.id.edtEmailAddress)).setText("amal@mail");
        // The form itself refuses "amal@mail" with the valid-email message, before anything
        // reaches the server.
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(form.getString(R.string.please_enter_valid_email), alertText());
        latestAlert().dismiss();

        ((EditText) form.findViewById(R.id.edtEmailAddress)).setText("amal@mail.example");
        ((EditText) form.findViewById(R.id.edtLastName)).setText("Al-Hassan");
        ((EditText) form.findViewById(R.id.edtNickName)).setText("Mama");
        // With valid fields, saving shows the saved message. Confirming it closes the form, and
        // the server then holds the new last name, and the nickname as the alias name.
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("The details of " + MASTER + " are saved", alertText());
        confirmAlert();
        assertTrue(form.isFinishing());
        MatrixxSubscriber saved = masterOnServer();
        assertEquals("Al-Hassan", saved.getLastName());
        assertEquals("Mama", saved.getAliasName());
    }
}
