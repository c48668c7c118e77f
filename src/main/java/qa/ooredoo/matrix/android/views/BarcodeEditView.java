package qa.ooredoo.matrix.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry field for a scanned code. The barcode scanner screen broadcasts its result with
 * BAR_CODE_ACTION, the code under BAR_CODE_EXTRA.
 */
public class BarcodeEditView extends AppCompatEditText {

    public static final String BAR_CODE_ACTION = "BAR_CODE_ACTION";
    public static final String BAR_CODE_EXTRA = "BAR_CODE_EXTRA";

    public BarcodeEditView(Context context) {
        super(context);
    }

    public BarcodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
