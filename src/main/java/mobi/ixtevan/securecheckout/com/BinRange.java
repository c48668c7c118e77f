/*
 * Holds an inclusive numeric range parsed from a two-element string array and tests whether a long
 * falls inside it.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class BinRange implements Serializable {
    private static final long serialVersionUID = -8339916385868905989L;
    private int maxRange;
    private int minRange;

    /**
     * Indices 0 and 1 are each converted through LibApplication. A NumberFormatException is caught
     * and reported, and the constructor still completes; a shorter array throws
     * ArrayIndexOutOfBoundsException, which is not caught.
     */
    public BinRange(String[] range) {
        try {
            LibApplication.ii_27(this, LibApplication.ii_5(range[0], 472), 6250);
            LibApplication.ii_27(this, LibApplication.ii_5(range[1], 472), 5328);
        } catch (NumberFormatException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.decrypt(""),
                    5), LibApplication.ii_14(e, 5327), 5), 46), 290);
        }
    }

    /**
     * Both ends are inclusive: with getMinRange 400000 and getMaxRange 499999, the values 400000
     * and 499999 return true and 500000 returns false.
     */
    public boolean inRange(long maybeMaxRange) {
        return maybeMaxRange >= LibApplication.ii_5(this, 1911) && maybeMaxRange <= LibApplication.ii_5(this, 5219);
    }

    public int getMinRange() {
        return LibApplication.ii_5(this, 1911);
    }

    public int getMaxRange() {
        return LibApplication.ii_5(this, 5219);
    }
}
