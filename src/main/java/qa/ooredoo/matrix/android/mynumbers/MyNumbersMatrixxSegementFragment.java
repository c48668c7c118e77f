/*
 * Adapts the dashboard segment fragment for the my-numbers usage strip: it chooses a layout by
 * segment name, sizes items to a third of the screen width and gives segment clicks an empty
 * handler. newInstance stores the segment under "extraSegement", and getLayoutId reads the
 * inherited matrixxSegment field.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.os.Bundle;
import android.view.View;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.dashboard.MatrixxSegementFragment;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class MyNumbersMatrixxSegementFragment extends MatrixxSegementFragment {


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public static MyNumbersMatrixxSegementFragment newInstance(MatrixxSegment matrixxSegment) {
        Bundle args = new Bundle();
        MyNumbersMatrixxSegementFragment fragment = new MyNumbersMatrixxSegementFragment();
        args.putSerializable("extraSegement", matrixxSegment);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected int getLayoutId() {
        // Matches names without regard to case; any name other than Local_Units or Local_Data, IDD
        // included, gets the IDD layout.
        if (matrixxSegment.getSegment().equalsIgnoreCase("Local_Units"))
            return R.layout.my_numbers_view_local_units;
        else if (matrixxSegment.getSegment().equalsIgnoreCase("Local_Data"))
            return R.layout.my_numbers_view_data;
        else
            return R.layout.my_numbers_view_idd_mins;
    }

    @Override
    protected int getScreenWidth() {
        // Integer division: a 1080-pixel-wide screen gives 360.
        return Utils.getScreenWidth()/3;

    }

    @Override
    public void onSegmentClick(View view) {


    }
}
