/*
 * Merchant record with an id, a name, a third string and a list of SdkCard entries, built either
 * from three strings or from JSON. Both constructors first pass the result of
 * LibApplication.i_12(316) with the selector that setCards also uses, then pass the three string
 * values. The JSON constructor also loops over a nested array, adding one item per element.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;
import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class Merchant implements Serializable {

    private static final long serialVersionUID = -5942369072635158233L;

    private String id;

    private String name;

    private String userId;

    private ArrayList<SdkCard> cards;

    /**
     * Passes its three strings with the same selectors, 5473, 6245 and 3366, that the JSON
     * constructor uses for its lookups.
     */
    public Merchant(String id, String name, String token) {
        LibApplication.ii_32(this, LibApplication.i_12(316), 2727);
        LibApplication.ii_32(this, id, 5473);
        LibApplication.ii_32(this, name, 6245);
        LibApplication.ii_32(this, token, 3366);
    }

    public Merchant(JSONObject jsonObject) {
        LibApplication.ii_32(this, LibApplication.i_12(316), 2727);
        LibApplication.ii_32(this,
                LibApplication.ii_18(jsonObject,
                Application.decrypt(""), 12), 5473);
        LibApplication.ii_32(this,
                LibApplication.ii_18(jsonObject,
                Application.decrypt(""), 12),
                6245);
        LibApplication.ii_32(this,
                LibApplication.ii_18(jsonObject, Application.decrypt(""), 12), 3366);

        // When this lookup is null the card loop is skipped, and only the first call in the
        // constructor concerns cards.
        Object jCards = LibApplication.ii_18(jsonObject, Application.decrypt(""), 49);
        if (jCards != null) {
            // The bound is read again through LibApplication on every pass; for a bound of 3, the
            // loop handles indices 0, 1 and 2.
            for (int i = 0; i < LibApplication.ii_5(jCards, 321); i++) {
                // Each element has its own try block, so a JSONException on one element is
                // reported and the loop moves on; if index 1 fails, index 2 is still processed.
                try {
                    // Declares the checked exception raised through the bridged calls below
                    if (false) {
                        throw (JSONException) null;
                    }
                    LibApplication.ii_51(LibApplication.ii_14(this, 1933),
                            LibApplication.ii_14(LibApplication.ii_15(jCards, i, 300), 1547), 397);
                } catch (JSONException e) {
                    LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                            Application.decrypt(""),
                            5), LibApplication.ii_14(e, 1507), 5), 46), 290);
                }
            }
        }
    }

    public String getId() {
        return (String) LibApplication.ii_14(this, 4410);
    }

    public String getName() {
        return (String) LibApplication.ii_14(this, 2576);
    }

    public String getUserId() {
        return (String) LibApplication.ii_14(this, 4775);
    }

    public ArrayList<SdkCard> getCards() {
        return (ArrayList) LibApplication.ii_14(this, 1933);
    }

    /**
     * Passes the list with the selector that both constructors use for their first call.
     */
    public void setCards(ArrayList<SdkCard> cards) {
        LibApplication.ii_32(this, cards, 2727);
    }
}
