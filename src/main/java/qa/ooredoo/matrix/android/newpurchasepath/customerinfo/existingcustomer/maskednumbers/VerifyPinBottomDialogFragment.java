/*
 * Bottom sheet where the user enters the PIN sent to a phone number, with one button to submit it
 * and one to ask for another. The number arrives through newInstance arguments and is read in
 * onCreate; onCreateDialog then uses it for the description and number texts. onCreateDialog also
 * inflates and binds its own content, sizes it to the screen height and keeps the sheet's behavior
 * so that onStart can expand it. Both buttons forward to the VerifyPinCallback set by the host and
 * then dismiss the sheet.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.existingcustomer.maskednumbers;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.libizo.CustomEditText;

import qa.ooredoo.matrix.android.R;

public class VerifyPinBottomDialogFragment extends BottomSheetDialogFragment {

	private static final String EXTRA_MOBILE_NUMBER = "extraMobileNumber";

	private String mobileNumber;
	/**
	 * Taken from the sheet's parent container in onCreateDialog. onStart uses it, so the dialog
	 * must be created first.
	 */
	private BottomSheetBehavior mBehavior;
	private Unbinder unbinder;
	@BindView(R.id.editPin)
	CustomEditText editPin;
	@BindView(R.id.txtDesc)
	TextView txtDesc;
	@BindView(R.id.txtMobileNumber)
	TextView txtMobileNumber;

	private VerifyPinCallback verifyPinCallback;

	/**
	 * A callback must be set before any button is pressed, because onViewClicked calls it
	 * directly.
	 */
	public void setVerifyPinCallback(VerifyPinCallback verifyPinCallback) {
		this.verifyPinCallback = verifyPinCallback;
	}

	public static VerifyPinBottomDialogFragment newInstance(String mobileNumber) {
		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_MOBILE_NUMBER, mobileNumber);
		VerifyPinBottomDialogFragment f = new VerifyPinBottomDialogFragment();
		f.setArguments(bundle);
		return f;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

		View contentView = View.inflate(getContext(), R.layout.verify_pin_bottom_sheet_fragment, null);
		// The views are bound to the content view the dialog builds here. Nothing is bound in
		// onViewCreated.
		unbinder = ButterKnife.bind(this, contentView);
		LinearLayout bottomSheet = contentView.findViewById(R.id.root);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottomSheet.getLayoutParams();
		// Setting the root height to the full display height lets the expanded sheet cover the
		// screen.
		params.height = getScreenHeight();
		bottomSheet.setLayoutParams(params);
		// Every "$$" in the string resource is replaced with the mobile number; for example, "sent
		// to $$" becomes "sent to " followed by the number. The number must not be null, because
		// replace throws on a null replacement.
		txtDesc.setText(this.getString(R.string.please_enter_otp_sent_to_s).replace("$$", mobileNumber));
		txtMobileNumber.setText(mobileNumber);
		dialog.setContentView(contentView);
		// The content view's parent is the container that BottomSheetBehavior controls. It exists
		// only after setContentView has attached the view.
		mBehavior = BottomSheetBehavior.from((View) contentView.getParent());

		return dialog;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Expanding on start opens the sheet fully instead of at its default collapsed state.
		mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
	}

	public static int getScreenHeight() {
		// Reads the system display metrics, so the result is the full screen height in pixels
		// regardless of this fragment's context.
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The number is read here so it is set before onCreateDialog runs later in the lifecycle.
		// The fragment must be created through newInstance, because without arguments
		// getArguments() is null.
		mobileNumber = getArguments().getString(EXTRA_MOBILE_NUMBER);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@OnClick({R.id.btnNext, R.id.btnResend})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btnNext:
				// The typed text is passed on as-is, with no length or digit check, and the sheet
				// closes right after.
				verifyPinCallback.onNextButtonClick(editPin.getText().toString());
				dismiss();
				break;
			case R.id.btnResend:
				// The typed PIN is cleared before a new one is requested. The sheet then closes,
				// and the host opens a fresh one when the new PIN is sent.
				editPin.setText("");
				verifyPinCallback.onResendClick();
				dismiss();
				break;
			default:
				break;
		}
	}

	public interface VerifyPinCallback {
		void onNextButtonClick(String enteredValue);
		void onResendClick();
	}
}
