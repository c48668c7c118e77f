/*
 * One row of DashboardNumbersAdapter: a mobile number and the type shown under it.
 */
package qa.ooredoo.matrix.android.dashboard;

public class DashboardNumber {
    private final String number;
    private final String type;

    public DashboardNumber(String number, String type) {
        this.number = number;
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }
}
