/*
 * In this purchase-path step, an existing customer picks one of the order's numbers to receive a
 * one-time PIN. A tap stores the number as selectedMsisnd and asks the presenter to send a PIN
 * using the number's index. onSendPinSuccess then opens VerifyPinBottomDialogFragment, whose
 * callbacks verify or resend for that same selection. onPinVerifiedSuccess moves the stepper on. A
 * tap must set the selection before either success callback arrives.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.existingcustomer.maskednumbers;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.selfcare.sdk.model.Msisdn;

public class MaskedExistingNumbersFragment extends NewPurchasePathFragment {

	private MaskedExistingNumbersAdapter maskedExistingNumbersAdapter;

	@BindView(R.id.exsitingNumbersList)
	RecyclerView exsitingNumbersList;
	@BindView(R.id.txtQid)
	TextView txtQid;

	/**
	 * Holds the last tapped number. It is null until the first tap and is read by the PIN dialog
	 * callbacks.
	 */
	private Msisdn selectedMsisnd;

	public static MaskedExistingNumbersFragment newInstance() {
		Bundle args = new Bundle();
		MaskedExistingNumbersFragment fragment = new MaskedExistingNumbersFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter is created once per fragment instance, before any view exists, and is given
		// the application context.
		maskedExistingNumbersAdapter = new MaskedExistingNumbersAdapter(ApplicationContextInjector.getApplicationContext(),
				new OnRecyclerItemClickListener() {
					@Override
					public void onItemClick(int position) {
						selectedMsisnd = maskedExistingNumbersAdapter.getItem(position);
						// The presenter gets the number's index as a string, not the number
						// itself. For example, index 2 is sent as "2".
						newPurchasePathPresenter.sendPinForMaskedNumber(String.valueOf(selectedMsisnd.getIndex()));
					}
				});
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onSelected() {
		// This runs when the step is selected, so the bound views must already exist by then.
		txtQid.setText(this.getString(R.string.qid_registered_with_ooredoo_please_select_on_of_your_existing_numbers_for_otp_verification, getMatrixOrder().getQid()));
		// If the order has no msisdn array, the adapter keeps whatever items it already had.
		// Otherwise the array is copied into a new ArrayList before setItems.
		if (getMatrixOrder().getMsisdns() != null)
			maskedExistingNumbersAdapter.setItems(new ArrayList<>(Arrays.asList(getMatrixOrder().getMsisdns())), true);
		exsitingNumbersList.setAdapter(maskedExistingNumbersAdapter);
	}

	@Override
	public void onSendPinSuccess() {
		// This needs selectedMsisnd to have been set by a tap. The dialog shows that number's full
		// value.
		VerifyPinBottomDialogFragment verifyPinBottomDialogFragment = VerifyPinBottomDialogFragment.newInstance(this.selectedMsisnd.getMsisdn());
		verifyPinBottomDialogFragment.setVerifyPinCallback(new VerifyPinBottomDialogFragment.VerifyPinCallback() {
			@Override
			public void onNextButtonClick(String enteredValue) {
				// Verification sends the same index that was used to request the PIN, together
				// with the text the user typed.
				newPurchasePathPresenter.verifyPinForMaskedNumber(String.valueOf(selectedMsisnd.getIndex()), enteredValue);
			}

			@Override
			public void onResendClick() {
				// Resend repeats the send request. The current dialog closes itself after the
				// click, and a later onSendPinSuccess opens a new one.
				newPurchasePathPresenter.sendPinForMaskedNumber(String.valueOf(selectedMsisnd.getIndex()));
			}
		});
		verifyPinBottomDialogFragment.show(getChildFragmentManager(),
				VerifyPinBottomDialogFragment.class.getName());
	}

	@Override
	public void onPinVerifiedSuccess() {
		getStepperListener().moveToPos(9);
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.pp_masked_exsiting_numbers_fragment;
	}

}
