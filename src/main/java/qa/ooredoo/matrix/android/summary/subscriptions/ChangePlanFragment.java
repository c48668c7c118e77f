/*
 * Reuses BuildPlanFragment unchanged under its own type in the subscriptions package.
 */
package qa.ooredoo.matrix.android.summary.subscriptions;

import qa.ooredoo.matrix.android.purchasepath.stepone.BuildPlanFragment;

public class ChangePlanFragment extends BuildPlanFragment {
}
