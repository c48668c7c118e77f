/*
 * Holds the same three fields UsageEvent carries plus the same three SubscriptionEvent carries, so
 * one object can deliver both usage data and plan details. Values are set only through the nested
 * builder and read through getters. Anything not supplied stays null, and the subscriber array is
 * kept by reference.
 */
package qa.ooredoo.matrix.android.events;

import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class UsageRefreshEvent {

    private MatrixxMainPlan matrixxCurrentMainPlanGroupUsage;
    /**
     * Stored as given, not copied, so changes to the array after build are visible here.
     */
    private MatrixxSubscriber[] matrixxSubscribers;
    private String segment;
    private MatrixxMainPlan matrixxOrginalCorePlan;
    private MatrixxMainPlan pendingPlanMatrix;
    private MatrixxSubscriber matrixxSubscriber;

    public UsageRefreshEvent() {
    }

    public MatrixxMainPlan getMatrixxCurrentMainPlanGroupUsage() {
        return matrixxCurrentMainPlanGroupUsage;
    }

    public MatrixxSubscriber[] getMatrixxSubscribers() {
        return matrixxSubscribers;
    }

    public String getSegment() {
        return segment;
    }

    public MatrixxMainPlan getMatrixxOrginalCorePlan() {
        return matrixxOrginalCorePlan;
    }

    public MatrixxMainPlan getPendingPlanMatrix() {
        return pendingPlanMatrix;
    }

    public MatrixxSubscriber getMatrixxSubscriber() {
        return matrixxSubscriber;
    }

    /**
     * Mirrors all six event fields; a with-method called twice keeps only its last value.
     */
    public static final class UsageRefreshEventBuilder {
        private MatrixxMainPlan matrixxCurrentMainPlanGroupUsage;
        private MatrixxSubscriber[] matrixxSubscribers;
        private String segment;
        private MatrixxMainPlan matrixxOrginalCorePlan;
        private MatrixxMainPlan pendingPlanMatrix;
        private MatrixxSubscriber matrixxSubscriber;

        private UsageRefreshEventBuilder() {
        }

        /**
         * Only entry point to the builder, because its constructor is private.
         */
        public static UsageRefreshEventBuilder anUsageRefreshEvent() {
            return new UsageRefreshEventBuilder();
        }

        public UsageRefreshEventBuilder withMatrixxCurrentMainPlanGroupUsage(MatrixxMainPlan matrixxCurrentMainPlanGroupUsage) {
            this.matrixxCurrentMainPlanGroupUsage = matrixxCurrentMainPlanGroupUsage;
            return this;
        }

        public UsageRefreshEventBuilder withMatrixxSubscribers(MatrixxSubscriber[] matrixxSubscribers) {
            this.matrixxSubscribers = matrixxSubscribers;
            return this;
        }

        public UsageRefreshEventBuilder withSegment(String segment) {
            this.segment = segment;
            return this;
        }

        public UsageRefreshEventBuilder withMatrixxOrginalCorePlan(MatrixxMainPlan matrixxOrginalCorePlan) {
            this.matrixxOrginalCorePlan = matrixxOrginalCorePlan;
            return this;
        }

        public UsageRefreshEventBuilder withPendingPlanMatrix(MatrixxMainPlan pendingPlanMatrix) {
            this.pendingPlanMatrix = pendingPlanMatrix;
            return this;
        }

        public UsageRefreshEventBuilder withMatrixxSubscriber(MatrixxSubscriber matrixxSubscriber) {
            this.matrixxSubscriber = matrixxSubscriber;
            return this;
        }

        /**
         * Copies the six fields in a different order from their declaration, which does not matter
         * because each is assigned once; a new field must also be copied here or it stays null.
         */
        public UsageRefreshEvent build() {
            UsageRefreshEvent usageRefreshEvent = new UsageRefreshEvent();
            usageRefreshEvent.matrixxSubscriber = this.matrixxSubscriber;
            usageRefreshEvent.matrixxSubscribers = this.matrixxSubscribers;
            usageRefreshEvent.pendingPlanMatrix = this.pendingPlanMatrix;
            usageRefreshEvent.matrixxCurrentMainPlanGroupUsage = this.matrixxCurrentMainPlanGroupUsage;
            usageRefreshEvent.matrixxOrginalCorePlan = this.matrixxOrginalCorePlan;
            usageRefreshEvent.segment = this.segment;
            return usageRefreshEvent;
        }
    }
}
