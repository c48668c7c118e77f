/*
 * Serializable holder for a saved card. The constructor passes each of its five arguments to
 * LibApplication with its own selector, and five getters read values back, as Strings or as a
 * boolean.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;

import mobi.ixtevan.securecheckout.LibApplication;

public class Card implements Serializable {
    /**
     * A fixed serialVersionUID keeps Card instances serialized earlier readable as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1956692517975156682L;
    private String cardId;

    private String expiryDate;

    private String cardType;

    private boolean isVerified;

    private String maskedPan;

    public Card(String cardId, String cardType, String expiryDate, boolean isVerified, String maskedPan) {
        LibApplication.ii_32(this, cardId, 4846);
        LibApplication.ii_32(this, cardType, 3740);
        LibApplication.ii_32(this, expiryDate, 1107);
        LibApplication.ii_44(this, isVerified, 3415);
        LibApplication.ii_32(this, maskedPan, 6023);
    }

    public String getMaskedPan() {
        return (String) LibApplication.ii_14(this, 1600);
    }

    public String getExpiryDate() {
        return (String) LibApplication.ii_14(this, 1784);
    }

    public String getCardId() {
        return (String) LibApplication.ii_14(this, 4577);
    }

    public boolean isVerified() {
        return LibApplication.ii_48(this, 3210);
    }

    public String getCardType() {
        return (String) LibApplication.ii_14(this, 4072);
    }
}
