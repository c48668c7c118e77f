/*
 * Usage list variant that lists each subscriber's "Local_Data" segment instead of local units.
 */
package qa.ooredoo.matrix.android.summary.usage;

public class DataUsageChildsFragment extends LocalMinsUsageChildsFragment {
	@Override
	protected String getSegmentConstant() {
		return "Local_Data";
	}
}
