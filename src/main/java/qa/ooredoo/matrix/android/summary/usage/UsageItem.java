/*
 * Immutable holder for one usage row: a name, a number, a value and its unit, all set once in the
 * constructor and read only through getters.
 */
package qa.ooredoo.matrix.android.summary.usage;

public class UsageItem {
    private String name;
    private String number;
    private String value;
    private String unit;

    public UsageItem(String name, String number, String value, String unit) {
        this.name = name;
        this.number = number;
        this.value = value;
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }


}
