/*
 * Usage list variant that lists each subscriber's "IDD" segment instead of local units.
 */
package qa.ooredoo.matrix.android.summary.usage;

public class InternationalUsageChildsFragment extends LocalMinsUsageChildsFragment {
    @Override
    protected String getSegmentConstant() {
        return "IDD";
    }
}
