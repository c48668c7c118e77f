/*
 * Checks how OoredooBarcodeScannerActivity hands its result on. It is fed a decoded result
 * directly through handleResult, or its manual button is pressed, and then the last broadcast that
 * Robolectric's application shadow recorded is read. In both cases the screen must finish and the
 * broadcast must carry BarcodeEditView's action. A scan sends the decoded text, and the manual
 * path sends an empty string.
 */
package qa.ooredoo.matrix.android.purchasepath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.steptwo.OoredooBarcodeScannerActivity;
import qa.ooredoo.matrix.android.views.BarcodeEditView;

/** The camera barcode screen hands its result on by broadcast and closes; there is no camera here. */
@RunWith(RobolectricTestRunner.class)
public class OoredooBarcodeScannerTest {

    @Test
    public void scannedIdIsBroadcastAndTheScreenCloses() {
        OoredooBarcodeScannerActivity screen = Robolectric.buildActivity(OoredooBarcodeScannerActivity.class).setup().get();
        // The raw bytes and result points are null because only the text and format are given to
        // the screen.
        screen.handleResult(new Result("28763400001", null, null, BarcodeFormat.PDF_417));
        assertTrue(screen.isFinishing());
        assertEquals("28763400001", lastBarcode());
    }

    @Test
    public void typingByHandClosesWithAnEmptyResult() {
        OoredooBarcodeScannerActivity screen = Robolectric.buildActivity(OoredooBarcodeScannerActivity.class).setup().get();
        screen.findViewById(R.id.btnTryManual).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("", lastBarcode());
    }

    /**
     * Takes the last recorded broadcast and throws if none was sent. It checks the action before
     * returning the extra, so a broadcast of another kind fails the test.
     */
    private static String lastBarcode() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals(BarcodeEditView.BAR_CODE_ACTION, last.getAction());
        return last.getStringExtra(BarcodeEditView.BAR_CODE_EXTRA);
    }
}
