package qa.ooredoo.matrix.android.landing.usage

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.summary.SummaryActivity

/**
 * The home screen's usage details: the plan summary screen with the home screen's [UsageFragment]
 * (usage, subscriptions and settings tabs). Like the summary screen it reads the line from
 * [SummaryActivity.EXTRA_MOBILE_NUMBER] and the segment to open from [SummaryActivity.EXTRA_CLICK_FROM].
 */
class UsageActivity : SummaryActivity() {

    override fun getLayoutId(): Int {
        return R.layout.usage_activity
    }
}
