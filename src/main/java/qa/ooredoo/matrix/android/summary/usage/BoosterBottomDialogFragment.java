/*
 * Bottom sheet for buying a boost. onCreate reads the current main plan from the arguments.
 * onViewCreated then shows its renewal date and hosts a BoosterSliderFragment built from the
 * inherited matrixxSegments and that plan. Each slider callback stores the latest unit, data and
 * IDD segment and the total price in inherited fields. Either pay button passes those stored
 * values to buildPlanCallback and closes the sheet. onCreate has to run before onViewCreated,
 * because both the date text and the slider read coreMatrixxMainPlan.
 */
package qa.ooredoo.matrix.android.summary.usage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.SliderFragment;
import qa.ooredoo.matrix.android.summary.subscriptions.BuildPlanBottomDialogFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class BoosterBottomDialogFragment extends BuildPlanBottomDialogFragment {

	@BindView(R.id.bosstAllowancesDate)
	TextView bosstAllowancesDate;

	@BindView(R.id.btnPayWithMasterPass)
	FancyButton btnPayWithMasterPass;

	@BindView(R.id.btnPayWithWallet)
	FancyButton btnPayWithWallet;

	/**
	 * Both values are stored as Serializable. The "extraMatrixCorePlan" key must match the
	 * getSerializable call in onCreate.
	 */
	public static BoosterBottomDialogFragment newInstance(MatrixxSegment[] matrixxSegments, MatrixxMainPlan matrixxCurrentMainPlanSummary) {
		Bundle args = new Bundle();
		args.putSerializable("extraMatrixSegments", matrixxSegments);
		args.putSerializable("extraMatrixCorePlan", matrixxCurrentMainPlanSummary);
		BoosterBottomDialogFragment fragment = new BoosterBottomDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set after super.onCreate, so the plan from newInstance is in place before onViewCreated
		// reads its renewal date.
		coreMatrixxMainPlan = (MatrixxMainPlan) getArguments().getSerializable("extraMatrixCorePlan");
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The renewal date fills the format placeholder of the
		// boosted_allowance_will_be_valid_till_s string.
		bosstAllowancesDate.setText(getString(R.string.boosted_allowance_will_be_valid_till_s, coreMatrixxMainPlan.getRenewalDate()));
		BoosterSliderFragment boosterSliderFragment = BoosterSliderFragment.newInstance(matrixxSegments, coreMatrixxMainPlan);

		// The callbacks only record the latest selection; nothing is sent until a pay button is
		// tapped. The buttons therefore send whatever the slider last reported, or the inherited
		// field values if a callback never fired.
		boosterSliderFragment.setOnSliderChangeListner(new SliderFragment.OnSliderChangeListner() {
			@Override
			public void onDataSliderChange(MatrixxSegment datamMatrixxSegment) {
				dataSegement = datamMatrixxSegment;
			}

			@Override
			public void onUnitSliderChange(MatrixxSegment unitMatrixxSegment) {
				unitSegment = unitMatrixxSegment;
			}

			@Override
			public void onIddSliderChange(MatrixxSegment iddMatrixxSegment) {
				iddSegement = iddMatrixxSegment;
			}

			@Override
			public void onTotalChange(float price) {
				totalPrice = price;
			}
		});
		// replace swaps out any fragment already in content_frame_booster, so a recreated view
		// does not stack a second slider.
		getChildFragmentManager().beginTransaction().replace(R.id.content_frame_booster, boosterSliderFragment, "esim_logout").commit();

		btnPayWithMasterPass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The MasterPass button calls onChangeCLick with the order unit, data, IDD, price.
				// The wallet button below calls onBoostByWalletCLick with the same argument order.
				buildPlanCallback.onChangeCLick(unitSegment, dataSegement, iddSegement, totalPrice);
				dismiss();
			}
		});
		btnPayWithWallet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				buildPlanCallback.onBoostByWalletCLick(unitSegment, dataSegement, iddSegement, totalPrice);
				dismiss();

			}
		});

	}


	@Override
	protected int getLayoutRes() {
		return R.layout.booster_plan_bottom_sheet;
	}
}
