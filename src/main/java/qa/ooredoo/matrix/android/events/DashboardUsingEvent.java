/*
 * Bundles three segments, a wallet and a master flag into one object made through a nested
 * builder. The fields are package-private with getters only, so code outside this package gets its
 * values from the builder. isMaster defaults to false, and any segment or wallet that is not set
 * stays null.
 */
package qa.ooredoo.matrix.android.events;

import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;

public class DashboardUsingEvent {

    MatrixxSegment unitSegment;
    MatrixxSegment dataSegment;
    MatrixxSegment iddSegment;
    MatrixxWallet matrixxWallet;
    /**
     * Package-private like the other fields, so classes in this package can still change them
     * directly after build.
     */
    boolean isMaster;

    public DashboardUsingEvent() {
    }

    public MatrixxSegment getUnitSegment() {
        return unitSegment;
    }

    public MatrixxSegment getDataSegment() {
        return dataSegment;
    }

    public MatrixxSegment getIddSegment() {
        return iddSegment;
    }

    public MatrixxWallet getMatrixxWallet() {
        return matrixxWallet;
    }

    public boolean isMaster() {
        return isMaster;
    }

    /**
     * Each with-method stores its value and returns the same builder so calls can chain; calling
     * one twice keeps the last value.
     */
    public static final class DashboardUsingEventBuilder {
        MatrixxSegment unitSegment;
        MatrixxSegment dataSegment;
        MatrixxSegment iddSegment;
        MatrixxWallet matrixxWallet;
        boolean isMaster;

        private DashboardUsingEventBuilder() {
        }

        /**
         * The builder's constructor is private, so this factory method is the only way to obtain
         * one.
         */
        public static DashboardUsingEventBuilder aDashboardUsingEvent() {
            return new DashboardUsingEventBuilder();
        }

        public DashboardUsingEventBuilder withUnitSegment(MatrixxSegment unitSegment) {
            this.unitSegment = unitSegment;
            return this;
        }

        public DashboardUsingEventBuilder withDataSegment(MatrixxSegment dataSegment) {
            this.dataSegment = dataSegment;
            return this;
        }

        public DashboardUsingEventBuilder withIddSegment(MatrixxSegment iddSegment) {
            this.iddSegment = iddSegment;
            return this;
        }

        public DashboardUsingEventBuilder withMatrixxWallet(MatrixxWallet matrixxWallet) {
            this.matrixxWallet = matrixxWallet;
            return this;
        }

        public DashboardUsingEventBuilder withIsMaster(boolean isMaster) {
            this.isMaster = isMaster;
            return this;
        }

        /**
         * Copies the builder's current values into a new event, so one builder can produce several
         * events, and setters called afterwards do not touch events already built.
         */
        public DashboardUsingEvent build() {
            DashboardUsingEvent dashboardUsingEvent = new DashboardUsingEvent();
            dashboardUsingEvent.unitSegment = this.unitSegment;
            dashboardUsingEvent.matrixxWallet = this.matrixxWallet;
            dashboardUsingEvent.iddSegment = this.iddSegment;
            dashboardUsingEvent.dataSegment = this.dataSegment;
            dashboardUsingEvent.isMaster = this.isMaster;
            return dashboardUsingEvent;
        }
    }
}
