package qa.ooredoo.matrix.android.newpurchasepath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free.FreeNumbersActivity;
import selfcare.server.SelfcareServer;

/** Walks the new line order's stepper as a user does: its screens, buttons, pickers and results. */
public abstract class NewLineTestSupport extends AppTestSupport {

    /** An ID the seed holds with two older lines: 55010101 may move to the new plan, 66020202 not. */
    protected static final String EXISTING_QID = "29035600002";
    protected static final String NEW_QID = "30112233445";

    protected NewPurchasePathActivity activity;
    protected StepperLayout stepper;

    /** Opens the order (the sign-up button's screen) and waits for the configuration. */
    protected void open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(NewPurchasePathActivity.class).setup().get();
        stepper = activity.findViewById(R.id.stepper_layout);
        waitUntil(() -> activity.getMatrixOrder().getMatrixxConfigurations() != null);
    }

    protected void waitForStep(int step) {
        waitUntil(() -> stepper.getCurrentStepPosition() == step && currentStep().getView() != null);
    }

    protected Fragment currentStep() {
        return (Fragment) ((AbstractFragmentStepAdapter) stepper.getAdapter()).findStep(stepper.getCurrentStepPosition());
    }

    /** A view of the step on screen (the pager keeps its neighbours, whose views have the same ids). */
    protected <T extends View> T view(int id) {
        return currentStep().getView().findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    /** Plan type, then a ready plan from the list (0: Starter 50, 1: Family 145). */
    protected void pickReadyPlan(int position) {
        click(R.id.btnPreBuiltPlan);
        waitUntil(() -> stepper.getCurrentStepPosition() == NewPurchasePathSteps.SELECT_OR_CREATE_PLAN_STEP
                && activity.findViewById(R.id.preBuildPlansRv) != null);
        row(activity.findViewById(R.id.preBuildPlansRv), position).findViewById(R.id.btn_select).performClick();
        waitForStep(NewPurchasePathSteps.SCAN_FRONT_QID_STEP);
    }

    /** Takes a photo with the camera app: the step asks for it, the picture comes back as the result. */
    protected void takePhoto(Bitmap photo) {
        click(R.id.btnTakePhoto);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Intent data = new Intent();
        data.putExtra("data", photo);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, data);
        idle();
    }

    /** A photo of the back of an ID card, whose barcode holds the ID number. */
    protected static Bitmap backOfCard(String qid) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(qid, BarcodeFormat.CODE_128, 400, 120);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return bitmap;
    }

    /** A photo without a readable barcode. */
    protected static Bitmap blankPhoto() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        return bitmap;
    }

    /** Both sides of the ID card; the back's barcode is read from the photo. */
    protected void photographCard(String qid) throws Exception {
        takePhoto(blankPhoto());
        waitForStep(NewPurchasePathSteps.SCAN_BACK_QID_STEP);
        takePhoto(backOfCard(qid));
    }

    /** An existing customer taps one of the masked numbers and types the PIN sent to that line. */
    protected void pickMaskedNumber(int position, String line, String pin) {
        waitForStep(NewPurchasePathSteps.EXISTING_CUSTOMER_STEP);
        row(view(R.id.exsitingNumbersList), position).findViewById(R.id.btnNumber).performClick();
        waitUntil(() -> SelfcareServer.lastOtp(line) != null);
        Dialog sheet = sheet(currentStep()).getDialog();
        ((TextView) sheet.findViewById(R.id.editPin)).setText(pin == null ? SelfcareServer.lastOtp(line) : pin);
        sheet.findViewById(R.id.btnNext).performClick();
        idle();
    }

    /** Up to the numbers step as the existing customer with the seed's older lines. */
    protected void openAsExistingCustomer() throws Exception {
        open();
        pickReadyPlan(1);
        photographCard(EXISTING_QID);
        pickMaskedNumber(0, "55010101", null);
        waitForStep(NewPurchasePathSteps.SELECT_PRIMARY_NUMBER_STEP);
    }

    /** The bottom sheet a step shows (in its own or its activity's fragment manager). */
    protected static DialogFragment sheet(Fragment owner) {
        waitUntil(() -> findSheet(owner) != null);
        return findSheet(owner);
    }

    private static DialogFragment findSheet(Fragment owner) {
        List<Fragment> fragments = new ArrayList<>(owner.getChildFragmentManager().getFragments());
        fragments.addAll(owner.getFragmentManager().getFragments());
        for (Fragment f : fragments) {
            if (f instanceof BottomSheetDialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Runs the number picker the step started for a result, and hands its result back. */
    protected <A extends Activity> void pickIn(Class<A> picker, Consumer<A> choose) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        A screen = Robolectric.buildActivity(picker, started.intent).setup().get();
        choose.accept(screen);
        assertTrue(screen.isFinishing());
        shadowOf(activity).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** Picks the free number at the position in the free-number screen. */
    protected void pickFreeNumber(int position) {
        pickIn(FreeNumbersActivity.class, screen -> {
            row(screen.findViewById(R.id.freeNumberRv), position).findViewById(R.id.radNumber).performClick();
            screen.findViewById(R.id.btnChooseNumber).performClick();
        });
    }

    /** Taps a date field and sets the date in the picker it opens. */
    protected void pickDate(int field, int year, int month, int day) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The text a FancyButton shows. */
    protected static String text(View fancyButton) {
        return ((TextView) ((ViewGroup) fancyButton).getChildAt(0)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for a message dialog and returns its text. */
    protected static String alertText() {
        waitUntil(() -> shownAlert() != null);
        return shownAlert().getContentText();
    }

    /** Presses the confirm button of the message dialog on screen. */
    protected static void confirmAlert() {
        waitUntil(() -> shownAlert() != null);
        SweetAlertDialog alert = shownAlert();
        alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
        // the dialog closes at the end of its animation, which the paused clock does not reach
        alert.dismiss();
    }
}
