/*
 * Shows a fixed door-delivery layout with no bound views, listeners or data; onActivityCreated
 * only calls through to Fragment.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import qa.ooredoo.matrix.android.R;

public class DoorDeliveryFragment extends Fragment {
    View view;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.door_delivery_fragment,container,false);



        return view;
    }
}
