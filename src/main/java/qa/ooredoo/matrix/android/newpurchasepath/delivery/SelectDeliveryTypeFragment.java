/*
 * Yes/no step that records the delivery-type choice through dataPasser and then advances the
 * stepper.
 */
package qa.ooredoo.matrix.android.newpurchasepath.delivery;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;

public class SelectDeliveryTypeFragment extends NewPurchasePathFragment {

    public SelectDeliveryTypeFragment() {
    }

    public static SelectDeliveryTypeFragment newInstance() {
        Bundle args = new Bundle();
        SelectDeliveryTypeFragment fragment = new SelectDeliveryTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // btn_yes passes true and btn_no passes false. The choice is stored before
                // onClickNext, so it is already set when the flow moves on.
                dataPasser.onSelectDeliveryType(true);
                getStepperListener().onClickNext();
                break;
            case R.id.btn_no:
                dataPasser.onSelectDeliveryType(false);
                getStepperListener().onClickNext();
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_select_delivery_type_fragment;
    }
}
