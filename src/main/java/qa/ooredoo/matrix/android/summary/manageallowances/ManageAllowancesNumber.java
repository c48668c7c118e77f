/*
 * Plain mutable holder pairing a number string with an allowance value string; both come from the
 * constructor, can be replaced through the setters, and are never checked for null.
 */
package qa.ooredoo.matrix.android.summary.manageallowances;

public class ManageAllowancesNumber {
    private String number;
    private  String allowancesValue;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAllowancesValue() {
        return allowancesValue;
    }

    public void setAllowancesValue(String allowancesValue) {
        this.allowancesValue = allowancesValue;
    }

    public ManageAllowancesNumber(String number, String allowancesValue) {
        this.number = number;
        this.allowancesValue = allowancesValue;
    }
}
