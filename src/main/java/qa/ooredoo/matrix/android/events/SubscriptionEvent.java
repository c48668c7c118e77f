/*
 * Carries an original core plan, a pending plan and a subscriber, created through a nested
 * builder. The fields are private and only the builder, being nested in the class, assigns them,
 * so a built event cannot be changed through its own methods. Any value not supplied stays null.
 */
package qa.ooredoo.matrix.android.events;

import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class SubscriptionEvent {

    private MatrixxMainPlan matrixxOrginalCorePlan;
    private MatrixxMainPlan pendingPlanMatrix;
    private MatrixxSubscriber matrixxSubscriber;

    public SubscriptionEvent() {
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
     * Each with-method replaces the previous value and returns the same builder for chaining.
     */
    public static final class SubscriptionEventBuilder {
        private MatrixxMainPlan matrixxOrginalCorePlan;
        private MatrixxMainPlan pendingPlanMatrix;
        private MatrixxSubscriber matrixxSubscriber;

        private SubscriptionEventBuilder() {
        }

        /**
         * Only entry point, since the builder's constructor is private.
         */
        public static SubscriptionEventBuilder aSubscriptionEvent() {
            return new SubscriptionEventBuilder();
        }

        public SubscriptionEventBuilder withMatrixxOrginalCorePlan(MatrixxMainPlan matrixxOrginalCorePlan) {
            this.matrixxOrginalCorePlan = matrixxOrginalCorePlan;
            return this;
        }

        public SubscriptionEventBuilder withPendingPlanMatrix(MatrixxMainPlan pendingPlanMatrix) {
            this.pendingPlanMatrix = pendingPlanMatrix;
            return this;
        }

        public SubscriptionEventBuilder withMatrixxSubscriber(MatrixxSubscriber matrixxSubscriber) {
            this.matrixxSubscriber = matrixxSubscriber;
            return this;
        }

        /**
         * Every call makes a new event from the builder's current values, so events built earlier
         * are unaffected by later setter calls.
         */
        public SubscriptionEvent build() {
            SubscriptionEvent subscriptionEvent = new SubscriptionEvent();
            subscriptionEvent.matrixxOrginalCorePlan = this.matrixxOrginalCorePlan;
            subscriptionEvent.matrixxSubscriber = this.matrixxSubscriber;
            subscriptionEvent.pendingPlanMatrix = this.pendingPlanMatrix;
            return subscriptionEvent;
        }
    }
}
