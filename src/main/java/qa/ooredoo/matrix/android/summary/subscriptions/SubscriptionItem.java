/*
 * Holds one subscription row: a name, a number, a value with its unit, and an int image resource.
 * The constructor sets every field once, and plain getters read them back with no checks or
 * conversion.
 */
package qa.ooredoo.matrix.android.summary.subscriptions;

public class SubscriptionItem {
    private String name;
    private String number;
    private String value;
    private String unit;
    private int imageRes;


    public SubscriptionItem(String name, String number, String value, String unit, int imageRes) {
        this.name = name;
        this.number = number;
        this.value = value;
        this.unit = unit;
        this.imageRes = imageRes;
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

    public int getImageRes() {
        return imageRes;
    }
}
