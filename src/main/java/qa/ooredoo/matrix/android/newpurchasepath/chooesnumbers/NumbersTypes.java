/*
 * Three int codes tagging a chosen number as free, special or migrated.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers;

final public class NumbersTypes {

    public final static int FREE_NUMBER = 720;
    public final static int SPECIAL_NUMBER = 721;
    public final static int MIGRATE_NUMBER = 722;
}
