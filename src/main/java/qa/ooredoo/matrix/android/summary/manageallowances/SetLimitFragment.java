/*
 * Shows the set-limit layout for one subscriber: a description built from the subscriber's number
 * and a button that hands control back to the host through EnableAllocationCallback. The
 * subscriber travels in the fragment arguments as a Serializable, so the fragment is created
 * through newInstance. onCreate reads the subscriber back, onCreateView inflates and binds the
 * views, and onViewCreated wires the button and fills the text. The host must call
 * setEnableAllocationCallback before the button can be tapped.
 */
package qa.ooredoo.matrix.android.summary.manageallowances;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class SetLimitFragment extends BaseFragment {
    private static final String EXTRA_MATRIX_SUBSCRIBER = "extraMatrixSubscriber";
    @BindView(R.id.enableAllocation)
    TextView enableAllocation;
    @BindView(R.id.hasNoAllocationView)
    RelativeLayout hasNoAllocationView;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    Unbinder unbinder;

    private MatrixxSubscriber matrixxSubscriber;
    private EnableAllocationCallback enableAllocationCallback;


    public interface EnableAllocationCallback {
        public void onEnableAllocationCallback();
    }


    public static SetLimitFragment newInstance(MatrixxSubscriber matrixxSubscriber) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MATRIX_SUBSCRIBER, matrixxSubscriber);
        SetLimitFragment fragment = new SetLimitFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must come from newInstance; without them getArguments returns null and
        // this line throws.
        matrixxSubscriber = (MatrixxSubscriber) getArguments().getSerializable(EXTRA_MATRIX_SUBSCRIBER);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableAllocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enableAllocationCallback.onEnableAllocationCallback();
            }
        });
        // The subscriber's msisdn fills both placeholders of the format string.
        txtDesc.setText(getString(R.string.name_can_use_allowance_from_main_bundle_without_any_limit_you_can_allocate_to_name_personal_allowance, matrixxSubscriber.getMsisdn(),matrixxSubscriber.getMsisdn()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.set_limit_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void setEnableAllocationCallback(EnableAllocationCallback callback) {
        enableAllocationCallback = callback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
