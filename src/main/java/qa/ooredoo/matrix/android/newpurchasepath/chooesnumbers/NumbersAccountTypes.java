/*
 * Holds four account-type string constants, each value spelled exactly like its constant name.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers;

final public class NumbersAccountTypes {

    public final static String HALAGO = "HALAGO";
    public final static String MBB = "MBB";
    public final static String SHAHRY = "SHAHRY";
    public final static String HALA = "HALA";

}
