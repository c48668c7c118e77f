/*
 * Serializable card record built either from four given values or from a JSON object. The JSON
 * constructor copies keyed values into the card's slots. It then derives one more slot (id 621)
 * from the value getMaskedPan reads, using an offset four below an int read from that value.
 * setMaskedPan repeats that derivation so the two stay in step. Equality rests on one value read
 * from each card.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONException;
import org.json.JSONObject;

// Member access is routed through LibApplication by numeric ids.
public class SdkCard implements Serializable {
    /**
     * A fixed serialVersionUID keeps already serialized cards readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = -866519912951271134L;
    public static final String TYPE_VISA = Application.decodeString("");
    public static final String TYPE_MASTERCARD = Application.decodeString("");
    private String binId;
    private String brandId;
    private String brandName;
    private String cardToken;
    private String cardType;
    private String displayName;
    private boolean expiredCard;
    private String expiry;
    private String id;
    private boolean inEditMode;
    private String lastFour;
    private double limit;
    private String maskedPan;
    private boolean selectedAsDefault;
    private int status;
    private String token;
    private String type;
    private String userId;
    private boolean verified;

    /**
     * The four write ids here (3472, 4408, 6116, 2399) are also written by the JSON constructor,
     * so both paths fill them.
     */
    public SdkCard(String id, String userId, String cardToken, String type) {
        LibApplication.invokeWithObject(this, id, 3472);
        LibApplication.invokeWithObject(this, userId, 4408);
        LibApplication.invokeWithObject(this, cardToken, 6116);
        LibApplication.invokeWithObject(this, type, 2399);
    }

    /**
     * A null argument leaves every field at its Java default (null, false, 0 or 0.0), and the card
     * is still created.
     */
    public SdkCard(JSONObject sdkCard) throws JSONException {
        if (sdkCard != null) {
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(sdkCard, Application.decodeString(""), 12), 6116);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(sdkCard, Application.decodeString(""), 12), 5256);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(sdkCard, Application.decodeString(""), 12), 5360);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(sdkCard, Application.decodeString(""), 12), 3472);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(sdkCard, Application.decodeString(""), 12), 2399);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(sdkCard, Application.decodeString(""), 12), 4408);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(sdkCard, Application.decodeString(""), 12), 5453);
            // One keyed int read goes into its own slot. The same int read id appears again below
            // to set a boolean.
            LibApplication.invokeWithInt(this, LibApplication.invokeIntWithArg(sdkCard, Application.decodeString(""), 137), 1730);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(sdkCard, Application.decodeString(""), 12), 5158);
            // Double values use their own read and write ids, separate from the string, int and
            // boolean ones.
            LibApplication.invokeWithDouble(this, LibApplication.invokeDoubleWithArg(sdkCard, Application.decodeString(""), 4682), 4880);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(sdkCard, Application.decodeString(""), 12), 2462);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(sdkCard, Application.decodeString(""), 12), 5141);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(sdkCard, Application.decodeString(""), 12), 1499);
            LibApplication.invokeWithBoolean(this, LibApplication.invokeBooleanWithArg(sdkCard, Application.decodeString(""), 4068), 3209);
            // Only an int equal to exactly 1 gives true. Values such as 0, 2 or -1 all give false.
            LibApplication.invokeWithBoolean(this, LibApplication.invokeIntWithArg(sdkCard, Application.decodeString(""), 137) == 1, 3396);
            // This must come after the writes above because it reads back through id 294, the id
            // getMaskedPan uses. A null value, or one that passes the first test, gets an empty
            // string instead of a computed one.
            if (LibApplication.invokeObject(this, 294) == null || LibApplication.invokeBoolean(LibApplication.invokeObject(this, 294), 218)) {
                LibApplication.invokeWithObject(this, "", 621);
            } else {
                // The offset is four less than an int read from the same value, so 16 gives 12.
                // The same expression appears in setMaskedPan, so a change to one belongs in both.
                LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInts(LibApplication.invokeObject(this, 294),
                        LibApplication.invokeInt(LibApplication.invokeObject(this, 294), 293) - 4, 331), 621);
            }
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(sdkCard, Application.decodeString(""), 12), 1396);
            // The stored boolean comes from comparing a keyed value against a fixed string, using
            // comparison id 24, the same id equals uses.
            LibApplication.invokeWithBoolean(this, LibApplication.invokeBooleanWithArg(LibApplication.resolveWithArg(sdkCard,
                    Application.decodeString(""), 12), Application.decodeString(""), 24), 4603);
        }
    }

    public String getId() {
        return (String) LibApplication.invokeObject(this, 954);
    }

    public String getUserId() {
        return (String) LibApplication.invokeObject(this, 3880);
    }

    public String getBinId() {
        return (String) LibApplication.invokeObject(this, 4680);
    }

    /**
     * Id 294 is the slot the JSON constructor reads back when it derives the value stored at id
     * 621.
     */
    public String getMaskedPan() {
        return (String) LibApplication.invokeObject(this, 294);
    }

    public String getType() {
        return (String) LibApplication.invokeObject(this, 2235);
    }

    public String getExpiry() {
        return (String) LibApplication.invokeObject(this, 4300);
    }

    public String getDisplayName() {
        return (String) LibApplication.invokeObject(this, 5582);
    }

    public int getStatus() {
        return LibApplication.invokeInt(this, 1631);
    }

    public String getToken() {
        return (String) LibApplication.invokeObject(this, 2851);
    }

    public double getLimit() {
        return LibApplication.invokeDouble(this, 5859);
    }

    public String getCardType() {
        return (String) LibApplication.invokeObject(this, 5738);
    }

    public String getBrandId() {
        return (String) LibApplication.invokeObject(this, 6070);
    }

    public String getBrandName() {
        return (String) LibApplication.invokeObject(this, 2750);
    }

    public boolean isExpiredCard() {
        return LibApplication.invokeBoolean(this, 1282);
    }

    public boolean isSelectedAsDefault() {
        return LibApplication.invokeBoolean(this, 4054);
    }

    public String getLastFour() {
        return (String) LibApplication.invokeObject(this, 4351);
    }

    public String getCardToken() {
        return (String) LibApplication.invokeObject(this, 5512);
    }

    /**
     * The field is assigned directly, then the derived slot is recomputed so the two agree. The
     * null test comes first, so the second test is never made on null.
     */
    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
        if (maskedPan == null || LibApplication.invokeBoolean(maskedPan, 218)) {
            LibApplication.invokeWithObject(this, "", 621);
        } else {
            LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInts(maskedPan, LibApplication.invokeInt(maskedPan, 293) - 4, 331), 621);
        }
    }

    public boolean isVerified() {
        return LibApplication.invokeBoolean(this, 2897);
    }

    @Override
    public boolean equals(Object o) {
        // This returns false for null or non-SdkCard arguments, and whenever this card's value at
        // id 954, the id getId uses, is null. Otherwise it compares that value with the other
        // card's value at id 416, using comparison id 24.
        return (o instanceof SdkCard) && LibApplication.invokeObject(this, 954) != null
                && LibApplication.invokeBooleanWithArg(LibApplication.invokeObject(this, 954), LibApplication.invokeObject(o, 416), 24);
    }
}
