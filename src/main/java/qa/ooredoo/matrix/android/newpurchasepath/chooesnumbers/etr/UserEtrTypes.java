/*
 * Holds the user type string sent with ETR number requests.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.etr;

public final class UserEtrTypes {

    public static final String REGULAR_USER = "REGULAR";

}
