/*
 * Bottom sheet that embeds a SliderFragment built from the segment array and main plan in its
 * arguments. The slider's callbacks store the latest unit, data and IDD segments and the total
 * price in fields. Tapping btnChange sends those values to buildPlanCallback and then dismisses
 * the sheet. The fragment must be created through newInstance so onCreate finds its arguments, and
 * setBuildPlanCallback must be called before the button is tapped. Subclasses can supply another
 * layout through getLayoutRes; btnChange is optional in it.
 */
package qa.ooredoo.matrix.android.summary.subscriptions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.SliderFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class BuildPlanBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * Both values travel as Serializable bundle entries, so the fragment can rebuild them after
     * being recreated.
     */
    public static BuildPlanBottomDialogFragment newInstance( MatrixxSegment[] matrixxSegments, MatrixxMainPlan matrixxMainPlan) {

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MATRIX_SEGMENT, matrixxSegments);
        args.putSerializable(EXTRA_MATRIX_CORE_PLAN, matrixxMainPlan);
        BuildPlanBottomDialogFragment fragment = new BuildPlanBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Stays 0 until the slider calls onTotalChange.
     */
    protected float totalPrice;
    protected static final String EXTRA_MATRIX_SEGMENT = "extraMatrixSegments";
    protected static final String EXTRA_MATRIX_CORE_PLAN = "extraMatrixCorePlan";
    private static final String TAG = "BuildPlanBottomDialogFr";

    protected MatrixxSegment[] matrixxSegments;
    protected MatrixxMainPlan coreMatrixxMainPlan;
    protected BuildPlanCallback buildPlanCallback;
    /**
     * The three segment fields are null until their slider reports a change. A tap before that
     * passes null.
     */
    protected MatrixxSegment unitSegment;
    protected MatrixxSegment dataSegement;
    protected MatrixxSegment iddSegement;
    /**
     * Kept across onCreateView calls so a failed inflation can fall back to the earlier view.
     */
    View root;
    Unbinder unbinder;

    @BindView(R.id.btnChange)
    protected FancyButton btnChange;


    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.setOnShowListener(dialog -> {
            final BottomSheetDialog d = (BottomSheetDialog) dialog;
        });
        return bottomSheetDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when arguments were set, as newInstance does. Without
        // them these casts fail.
        this.matrixxSegments = (MatrixxSegment[]) getArguments().getSerializable(EXTRA_MATRIX_SEGMENT);
        this.coreMatrixxMainPlan = (MatrixxMainPlan) getArguments().getSerializable(EXTRA_MATRIX_CORE_PLAN);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The slider receives the same segments and plan this sheet was given. Its listener writes
        // into this sheet's fields, and onChangeClick reads them.
        SliderFragment fragment = SliderFragment.newInstance( matrixxSegments, coreMatrixxMainPlan, true);
        fragment.setOnSliderChangeListner(new SliderFragment.OnSliderChangeListner() {

            @Override
              public void onDataSliderChange(MatrixxSegment dataSegment) {
                dataSegement = dataSegment;
            }

                @Override
                public void onUnitSliderChange(MatrixxSegment unitSegment) {
                  // The qualified this is needed because the parameter has the same name as the
                  // field.
                  BuildPlanBottomDialogFragment.this.unitSegment = unitSegment;
                }

        @Override
        public void onIddSliderChange(MatrixxSegment iddSegment) {
                 iddSegement = iddSegment;
        }

            @Override
            public void onTotalChange(float total) {
                totalPrice = total;
            }
        });
        // replace, not add, so recreating the view swaps out the old slider instead of stacking a
        // second one. The child manager ties the slider to this sheet's lifecycle.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame_booster, fragment, "esim_logout")
                .commit();

    }



    @OnClick(R.id.btnChange)
    @Optional
    public void onChangeClick(){
        // Assumes setBuildPlanCallback was called. Segment and total values are whatever the
        // slider last reported.
        buildPlanCallback.onChangeCLick(unitSegment, dataSegement, iddSegement, totalPrice);
        dismiss();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // reuse the previous root: detach it from its old parent first
        if (this.root != null) {
            // A View can have only one parent, so the reused root is detached before it can be
            // returned again.
            ViewGroup parent = (ViewGroup) this.root.getParent();
            if (parent != null) {
                parent.removeView(this.root);
            }
        }
        try {
            this.root = inflater.inflate(getLayoutRes(), container, false);
        } catch (InflateException e) {
            /* inflation failed, keep the previous root */
        }
        // Binds to whichever root survived, and keeps the unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    public BuildPlanCallback getBuildPlanCallback() {
        return buildPlanCallback;
    }

    public void setBuildPlanCallback(BuildPlanCallback buildPlanCallback) {
        this.buildPlanCallback = buildPlanCallback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, which assigned unbinder.
        unbinder.unbind();
    }

    protected int getLayoutRes(){
        // Overridable so subclasses can supply a different bottom sheet layout.
        return  R.layout.change_plan_bottom_sheet;
    }
    /**
     * This class itself calls only onChangeCLick; onBoostByWalletCLick is never called from it.
     */
    public interface BuildPlanCallback {
        void onBoostByWalletCLick(MatrixxSegment unitSegment, MatrixxSegment dataSegment, MatrixxSegment buibuildMinListener, float total);
        void onChangeCLick(MatrixxSegment unitSegment, MatrixxSegment dataSegment, MatrixxSegment buibuildMinListener, float total);

    }
}
