/*
 * Runs the number-selection step of the plan purchase flow. The user first picks a primary number
 * in ChooseNumberActivity (request code 1), then adds child numbers through the adapter's add
 * action (request code 2). Both results come back through onActivityResult and update the screen
 * and the numbers list. Deleting a child number asks FreeNumberPresenter to unreserve it, and the
 * list entry is removed only when onUnReserveNumber is called back. The Next button stays blocked
 * until a primary number is chosen; it then passes the primary number and child list to the host
 * and advances the stepper.
 */
package qa.ooredoo.matrix.android.purchasepath.stepthree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BuildPlanActivity;
import qa.ooredoo.matrix.android.purchasepath.StepperFragment;
import qa.ooredoo.selfcare.sdk.model.ETR;

public class AddNumbersFragment extends StepperFragment implements FreeNumbersContract.View {

    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.btnNext)
    FancyButton btnNext;
    @BindView(R.id.tv_primary_number)
    TextView tv_primary_number;
    @BindView(R.id.tv_change_primary_no)
    TextView tv_change_primary_no;
    @BindView(R.id.tv_idd_mins)
    TextView tv_idd_mins;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_local_mins)
    TextView tv_local_mins;
    @BindView(R.id.addPrimaryNumber)
    TextView addPrimaryNumber;
    @BindView(R.id.topView)
    LinearLayout topView;
    Unbinder unbinder;
    /**
     * Copied from the order each time the step is selected; one less than this is handed to the
     * adapter.
     */
    int remainingSims;
    ChildNumbersAdapter childNumbersAdapter;
    /**
     * Child numbers reserved so far; kept across onSelected calls and used both by the adapter and
     * by the Next handoff.
     */
    List<String> numbers = new ArrayList<>();
    /**
     * mssidn holds the number whose unreserve request is in flight, so onUnReserveNumber knows
     * which entry to drop.
     */
    String reservedNumber, mssidn;
    View primaryNumberView, parentNumberView;
    /**
     * Becomes true only after a primary number is returned with RESULT_OK; the Next button checks
     * it.
     */
    private boolean primaryNumberSelected;
    FreeNumberPresenter freeNumberPresenter;
    String primaryNumber;
    public AddNumbersFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance in onCreate, before any view exists, so it is not
        // recreated along with the view.
        freeNumberPresenter = new FreeNumberPresenter(this, FreeNumbersFetcher.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.adding_numbers_fragment, container, false);
        // The returned unbinder is released in onDestroyView so the view fields do not outlive the
        // layout.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        parentNumberView = view.findViewById(R.id.parent_number);
        primaryNumberView = view.findViewById(R.id.primary_number);
        tv_change_primary_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current primary number is sent along as changeNumber; the result comes back
                // under request code 1, the same path as a first pick.
                primaryNumber = tv_primary_number.getText().toString();
                Intent intent = new Intent(getActivity(), ChooseNumberActivity.class);
                intent.putExtra("qid", getMatrixOrder().getQid());
                intent.putExtra("isParent", true);
                intent.putExtra("changeNumber", primaryNumber);
                startActivityForResult(intent, 1);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a primary number the step refuses to advance and shows an error instead.
                if (!primaryNumberSelected) {
                    showErrorMessage("", getString(R.string.please_select_primary_number));
                    return;
                }
                // Data is handed to the host before the stepper moves on.
                dataPasser.onStepThreeDataPass(tv_primary_number.getText().toString(), numbers);
                getStepperListener().onClickNext();
            }
        });
        primaryNumberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChooseNumberActivity.class);
                intent.putExtra("qid", getMatrixOrder().getQid());
                intent.putExtra("isParent", true);
                startActivityForResult(intent, 1);
            }
        });

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public void onSelected() {
        // The plan summary is read from the order each time the step becomes visible, so values
        // set in earlier steps show up here.
        remainingSims = getMatrixOrder().getRemainingSims();
        // Each line joins value and unit with a space, for example "100" and "Mins" give "100
        // Mins".
        tv_idd_mins.setText(getMatrixOrder().getIdd().concat(" ").concat(getMatrixOrder().getIddUnit()));
        tv_data.setText(getMatrixOrder().getLocalData().concat(" ").concat(getMatrixOrder().getLocalDataUnit()));
        tv_local_mins.setText(getMatrixOrder().getLocalMins().concat(" ").concat(getMatrixOrder().getLocalMinsUnit()));

        // The adapter is rebuilt on every selection and receives remainingSims - 1 (4 remaining
        // gives 3); the child price is truncated to a whole number, so 25.9 becomes "25".
        childNumbersAdapter = new ChildNumbersAdapter(numbers, remainingSims - 1,
                String.valueOf((int) getMatrixOrder().getChildSimsPrice()), new ChildNumbersAdapter.ChildNumbersClickItemListener() {

            @Override
            public void onAddMoreClick(int position) {
                Intent intent = new Intent(getActivity(), ChooseNumberActivity.class);
                intent.putExtra("qid", getMatrixOrder().getQid());
                startActivityForResult(intent, 2);

            }

            @Override
            public void onWorkOrderPhotoClick(String workOrderId) {

            }

            @Override
            public void onDeleteAction(String msisdn) {
                mssidn = msisdn;
                // Removal waits until the presenter calls back; this cast requires the host
                // activity to be a BuildPlanActivity.
                freeNumberPresenter.unReserveNumber(msisdn, ((BuildPlanActivity) dataPasser).getMatrixOrder().getIdd());
            }
        });

        rvProducts.setAdapter(childNumbersAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onFreeNumbersLoaded(List<ETR> data) {

    }

    @Override
    public void onReserveNumber() {

    }

    @Override
    public void onUnReserveNumber() {
        // A null or empty pending number means no delete was started, so nothing is removed.
        if (mssidn != null && !mssidn.isEmpty()) {
            numbers.remove(mssidn);
            childNumbersAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK result is expected to carry an Intent; any other result code, or a missing
        // extra, leaves the screen unchanged.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getStringExtra("parentNumber") != null) {
                    String parentNumber = data.getStringExtra("parentNumber");
                    // Hides the primary-number picker view and shows the chosen number in its
                    // place.
                    primaryNumberView.setVisibility(View.GONE);
                    parentNumberView.setVisibility(View.VISIBLE);
                    tv_primary_number.setText(parentNumber);
                    rvProducts.setVisibility(View.VISIBLE);
                    primaryNumberSelected = true;
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getStringExtra("reservedNumber") != null) {
                    reservedNumber = data.getStringExtra("reservedNumber");
                    rvProducts.setVisibility(View.VISIBLE);
                    // No duplicate check is made, so a number returned twice is added twice.
                    numbers.add(reservedNumber);
                    childNumbersAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
