/*
 * Holds a name, a number and an image resource id, all set once in the constructor. No accessors
 * are declared for them.
 */
package qa.ooredoo.matrix.android.summary.settings.terminateplan;

public class NumberItem {
    private String name;
    private String number;
    private int imageRes;


    public NumberItem(String name, String number, int imageRes) {
        this.name = name;
        this.number = number;
        this.imageRes = imageRes;
    }
}
