/*
 * This purchase-path step hosts the customer-information screen. When the step is selected for an
 * order that is not a new customer's, it puts the masked-existing-numbers list into its own child
 * container.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.matrix.android.newpurchasepath.customerinfo.existingcustomer.maskednumbers.MaskedExistingNumbersFragment;

public class CustomerInfoFragment extends NewPurchasePathFragment {

	public static CustomerInfoFragment newInstance() {
		Bundle args = new Bundle();
		CustomerInfoFragment fragment = new CustomerInfoFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.pp_customer_info_fragment;
	}

	@Override
	public void onSelected() {
		// Nothing is attached for new customers. The child gets this fragment's stepper listener
		// so its PIN verification can move the stepper. Using replace means selecting the step
		// again swaps the child in content_customer_info instead of stacking another copy.
		if (!getMatrixOrder().isNewCustomer()) {
			MaskedExistingNumbersFragment maskedExistingNumbersFragment = MaskedExistingNumbersFragment.newInstance();
			maskedExistingNumbersFragment.setStepperListener(getStepperListener());
			getChildFragmentManager()
					.beginTransaction()
					.replace(R.id.content_customer_info, maskedExistingNumbersFragment,
							MaskedExistingNumbersFragment.class.getName())
					.commit();
		}
	}
}
