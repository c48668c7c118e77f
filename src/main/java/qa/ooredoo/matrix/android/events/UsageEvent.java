/*
 * Carries a main plan's group usage, an array of subscribers and a segment string, created through
 * a nested builder. Values are copied by reference, so the array given to withMatrixxSubscribers
 * is the one getMatrixxSubscribers returns, and changes to it after build stay visible. Unset
 * values are null.
 */
package qa.ooredoo.matrix.android.events;

import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class UsageEvent {

    private MatrixxMainPlan matrixxCurrentMainPlanGroupUsage;
    private MatrixxSubscriber[] matrixxSubscribers;
    private String segment;

    public UsageEvent() {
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

    /**
     * Holds pending values until build; each with-method returns this builder, so calls can chain
     * in any order.
     */
    public static final class UsageEventBuilder {
        private MatrixxMainPlan matrixxCurrentMainPlanGroupUsage;
        private MatrixxSubscriber[] matrixxSubscribers;
        private String segment;

        private UsageEventBuilder() {
        }

        /**
         * The only way to obtain a builder, since its constructor is private.
         */
        public static UsageEventBuilder anUsageEvent() {
            return new UsageEventBuilder();
        }

        public UsageEventBuilder withMatrixxCurrentMainPlanGroupUsage(MatrixxMainPlan matrixxCurrentMainPlanGroupUsage) {
            this.matrixxCurrentMainPlanGroupUsage = matrixxCurrentMainPlanGroupUsage;
            return this;
        }

        public UsageEventBuilder withMatrixxSubscribers(MatrixxSubscriber[] matrixxSubscribers) {
            this.matrixxSubscribers = matrixxSubscribers;
            return this;
        }

        public UsageEventBuilder withSegment(String segment) {
            this.segment = segment;
            return this;
        }

        /**
         * Creates a new event on each call and copies the three references as they are; no
         * defaults are filled in for unset values.
         */
        public UsageEvent build() {
            UsageEvent usageEvent = new UsageEvent();
            usageEvent.segment = this.segment;
            usageEvent.matrixxCurrentMainPlanGroupUsage = this.matrixxCurrentMainPlanGroupUsage;
            usageEvent.matrixxSubscribers = this.matrixxSubscribers;
            return usageEvent;
        }
    }
}
