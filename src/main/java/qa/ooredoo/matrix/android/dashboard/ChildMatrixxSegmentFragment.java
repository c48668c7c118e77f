/*
 * Variant of MatrixxSegementFragment that is built from a serialized segment and, when the segment
 * is clicked, opens ChildSummaryActivity for the current mobile number.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import qa.ooredoo.matrix.android.summary.child.ChildSummaryActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class ChildMatrixxSegmentFragment extends MatrixxSegementFragment {

    public static ChildMatrixxSegmentFragment newInstance(MatrixxSegment matrixxSegment) {
        Bundle args = new Bundle();
        ChildMatrixxSegmentFragment fragment = new ChildMatrixxSegmentFragment();
        args.putSerializable("extraSegement", matrixxSegment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSegmentClick(View view) {
        Intent intent = new Intent(getActivity(), ChildSummaryActivity.class);
        intent.putExtra("extraMobileNumber", getMobileNumber());
        // extraClickFrom carries the segment's getSegment value, so the summary screen receives
        // which segment was tapped.
        intent.putExtra("extraClickFrom", matrixxSegment.getSegment());
        startActivity(intent);
    }
}
