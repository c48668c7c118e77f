/*
 * Plan type values that FlexiBuildPlanFragment compares, ignoring case, to choose the custom or
 * pre-built page.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan;

public final class FlexiPlanTypes {
    public static final String FLEXI_CUSTOM_BUILD_PLAN = "flexiCustomBuildPlan";
    public static final String FLEXI_PRE_BUILD_PLAN = "flexiPreBuildPlan";
}
