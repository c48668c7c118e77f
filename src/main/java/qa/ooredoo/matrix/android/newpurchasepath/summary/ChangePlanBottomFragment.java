/*
 * A bottom sheet that embeds a SliderFragment for choosing unit, data and idd segments. It records
 * the latest choice and total that the slider reports. When the Change button is pressed, it hands
 * that choice to a callback, unless the total is above the transaction limit. The segments and the
 * limit arrive in the arguments Bundle built by newInstance and are read back in onCreate, so the
 * fragment must be created through newInstance.
 */
package qa.ooredoo.matrix.android.newpurchasepath.summary;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import qa.ooredoo.matrix.android.MatrixBottomSheet;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.SliderFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class ChangePlanBottomFragment extends MatrixBottomSheet {

    public static final String EXTRA_MATRIXX_TRANS_ACTION_LIMIT = "extraMatrixxTransActionLimit";
    private static final String EXTRA_MATRIX_SEGMENT = "extraMatrixSegments";

    /**
     * Read from the arguments in onCreate and passed unchanged to the slider.
     */
    protected MatrixxSegment[] matrixxSegments;

    private float matrixxTransActionLimit;

    /**
     * These four fields hold the slider's most recent reports. Until the slider reports, the
     * segments are null and totalPrice is 0.
     */
    protected MatrixxSegment unitSegment;
    protected MatrixxSegment dataSegement;
    protected MatrixxSegment iddSegement;
    protected float totalPrice;
    private ChangePlanPlanCallback changePlanPlanCallback;

    /**
     * Receives the chosen segments and total price when the user confirms a change within the
     * limit.
     */
    public interface ChangePlanPlanCallback {
        void onChangeCLick(MatrixxSegment unitSegment, MatrixxSegment dataSegement, MatrixxSegment iddSegment, float price);
    }

    public static ChangePlanBottomFragment newInstance(MatrixxSegment[] matrixxSegments, float matrixxTransActionLimit) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MATRIX_SEGMENT, matrixxSegments);
        args.putFloat(EXTRA_MATRIXX_TRANS_ACTION_LIMIT, matrixxTransActionLimit);

        ChangePlanBottomFragment fragment = new ChangePlanBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, which holds only when the fragment was
        // created through newInstance.
        this.matrixxSegments = (MatrixxSegment[]) getArguments().getSerializable(EXTRA_MATRIX_SEGMENT);
        this.matrixxTransActionLimit = getArguments().getFloat(EXTRA_MATRIXX_TRANS_ACTION_LIMIT);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_change_plan_bottom_sheet;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The slider is placed in a child fragment container, so it lives inside this sheet.
        SliderFragment sliderFragment = SliderFragment.newInstance(matrixxSegments, null, false);
        // Each listener method only records its value. Nothing is checked until the Change button
        // is pressed.
        sliderFragment.setOnSliderChangeListner(new SliderFragment.OnSliderChangeListner() {
            @Override
            public void onDataSliderChange(MatrixxSegment dataSegment) {
                dataSegement = dataSegment;
            }

            @Override
            public void onUnitSliderChange(MatrixxSegment matrixxSegment) {
                unitSegment = matrixxSegment;
            }

            @Override
            public void onIddSliderChange(MatrixxSegment matrixxSegment) {
                iddSegement = matrixxSegment;
            }

            @Override
            public void onTotalChange(float totalPrice) {
                ChangePlanBottomFragment.this.totalPrice = totalPrice;
            }
        });
        // replace removes any fragment already in the container, so a recreated view does not
        // stack a second slider.
        getChildFragmentManager().beginTransaction().replace(R.id.content_frame_booster, sliderFragment,
                SliderFragment.class.getName()).commit();

    }

    /**
     * Must be set before the Change button is pressed, because onViewClicked calls the callback
     * without a null check.
     */
    public void setChangePlanPlanCallback(ChangePlanPlanCallback changePlanPlanCallback) {
        this.changePlanPlanCallback = changePlanPlanCallback;
    }

    @OnClick(R.id.btnChange)
    public void onViewClicked() {
        // With a limit of 100, a total of 120 shows the error dialog and keeps the sheet open. A
        // total of exactly 100 passes, because the test is strictly greater than.
        if (totalPrice > matrixxTransActionLimit) {
            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("")
                    .setContentText(getString(R.string.you_exceed_your_transaction_limit))
                    .show();
        } else {
            // The callback runs before dismiss, while the sheet is still attached.
            changePlanPlanCallback.onChangeCLick(unitSegment, dataSegement, iddSegement, totalPrice);
            dismiss();
        }
    }

}
