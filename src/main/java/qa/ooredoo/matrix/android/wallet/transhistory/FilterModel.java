/*
 * Holds the criteria of a transaction history filter: a list of numbers, duration parts for day,
 * month and year, and a from date and a to date, all as strings. It can be filled with setters
 * after the no-argument constructor, or assembled with the nested builder, which collects values
 * through chained with-calls and copies them into a new instance on build. Unset fields stay null,
 * and no value is checked or converted.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import java.util.List;

public class FilterModel {
    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * here.
     */
    private List<String> number;
    private String durationDay;
    private String durationMonth;
    private String durationYear;
    private String fromDate;
    private String toDate;

    public FilterModel() {

    }

    public List<String> getNumber() {
        return number;
    }

    public String getDurationDay() {
        return durationDay;
    }

    public String getDurationMonth() {
        return durationMonth;
    }

    public String getDurationYear() {
        return durationYear;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setNumber(List<String> number) {
        this.number = number;
    }

    public void setDurationDay(String durationDay) {
        this.durationDay = durationDay;
    }

    public void setDurationMonth(String durationMonth) {
        this.durationMonth = durationMonth;
    }

    public void setDurationYear(String durationYear) {
        this.durationYear = durationYear;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * Instances start from aFilterModel(), since the constructor is private; each with-call
     * overwrites its field and returns the same builder for chaining.
     */
    public static final class FilterModelBuilder {
        private List<String> number;
        private String durationDay;
        private String durationMonth;
        private String durationYear;
        private String fromDate;
        private String toDate;

        private FilterModelBuilder() {
        }

        public static FilterModelBuilder aFilterModel() {
            return new FilterModelBuilder();
        }

        public FilterModelBuilder withNumber(List<String> number) {
            this.number = number;
            return this;
        }

        public FilterModelBuilder withDurationDay(String durationDay) {
            this.durationDay = durationDay;
            return this;
        }

        public FilterModelBuilder withDurationMonth(String durationMonth) {
            this.durationMonth = durationMonth;
            return this;
        }

        public FilterModelBuilder withDurationYear(String durationYear) {
            this.durationYear = durationYear;
            return this;
        }

        public FilterModelBuilder withFromDate(String fromDate) {
            this.fromDate = fromDate;
            return this;
        }

        public FilterModelBuilder withToDate(String toDate) {
            this.toDate = toDate;
            return this;
        }

        /**
         * Sets the private fields directly rather than through setters. The builder keeps its
         * values, so each later build call returns another instance with the same criteria.
         */
        public FilterModel build() {
            FilterModel filterModel = new FilterModel();
            filterModel.durationDay = this.durationDay;
            filterModel.durationYear = this.durationYear;
            filterModel.number = this.number;
            filterModel.durationMonth = this.durationMonth;
            filterModel.toDate = this.toDate;
            filterModel.fromDate = this.fromDate;
            return filterModel;
        }
    }
}
