/*
 * Serializable profile record filled from a JSON object. The constructor first gives each of ten
 * string slots an empty string. Then, for a non-null response, it overwrites two int slots and the
 * same ten string slots from keyed reads. Getters read single values back, and four setters write
 * through ids the constructor also fills.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONObject;

// Member access is routed through LibApplication by numeric ids.
public class Profile implements Serializable, Cloneable {
    /**
     * A fixed serialVersionUID keeps already serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 8834879617857975739L;
    private String about;
    private String age;
    private String countryCode;
    private String cpr;
    private String dob;
    private String fname;
    private String fullname;
    private int id;
    private String image;
    private String lname;
    private String phone;
    private int userId;

    /**
     * With a null response, the ten slots keep the empty string and the two int slots keep Java's
     * default of 0.
     */
    public Profile(JSONObject response) {
        // There are ten empty-string writes, and their ids match the ten string writes in the
        // branch below one for one, in a different order.
        LibApplication.invokeWithObject(this, "", 920);
        LibApplication.invokeWithObject(this, "", 603);
        LibApplication.invokeWithObject(this, "", 1069);
        LibApplication.invokeWithObject(this, "", 1061);
        LibApplication.invokeWithObject(this, "", 901);
        LibApplication.invokeWithObject(this, "", 847);
        LibApplication.invokeWithObject(this, "", 536);
        LibApplication.invokeWithObject(this, "", 747);
        LibApplication.invokeWithObject(this, "", 534);
        LibApplication.invokeWithObject(this, "", 519);
        if (response != null) {
            // Ints and strings each use their own keyed read id, 137 for ints and 12 for strings.
            // The two int reads come first and go to two write ids not used elsewhere in this
            // constructor.
            LibApplication.invokeWithInt(this, LibApplication.invokeIntWithArg(response, Application.decodeString(""), 137), 4471);
            LibApplication.invokeWithInt(this, LibApplication.invokeIntWithArg(response, Application.decodeString(""), 137), 5165);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(response, Application.decodeString(""), 12), 920);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(response, Application.decodeString(""), 12), 603);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(response, Application.decodeString(""), 12), 1069);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(response, Application.decodeString(""), 12), 1061);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(response, Application.decodeString(""), 12), 901);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(response, Application.decodeString(""), 12), 847);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(response, Application.decodeString(""), 12), 534);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(response, Application.decodeString(""), 12), 519);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(response, Application.decodeString(""), 12), 536);
            LibApplication.invokeWithObject(this, LibApplication.resolveWithArg(response, Application.decodeString(""), 12), 747);
        }
    }

    public int getId() {
        return LibApplication.invokeInt(this, 4508);
    }

    public int getUserId() {
        return LibApplication.invokeInt(this, 1182);
    }

    public String getFname() {
        return (String) LibApplication.invokeObject(this, 4632);
    }

    public String getLname() {
        return (String) LibApplication.invokeObject(this, 5445);
    }

    public String getImage() {
        return (String) LibApplication.invokeObject(this, 2595);
    }

    public String getDob() {
        return (String) LibApplication.invokeObject(this, 5561);
    }

    public String getAbout() {
        return (String) LibApplication.invokeObject(this, 4023);
    }

    public String getFullname() {
        return (String) LibApplication.invokeObject(this, 2300);
    }

    public String getAge() {
        return (String) LibApplication.invokeObject(this, 4773);
    }

    public String getCpr() {
        return (String) LibApplication.invokeObject(this, 2901);
    }

    public String getCountryCode() {
        return (String) LibApplication.invokeObject(this, 4247);
    }

    public String getPhone() {
        return (String) LibApplication.invokeObject(this, 3581);
    }

    /**
     * This writes through id 519, which the constructor also fills from JSON, so it replaces the
     * value read there.
     */
    public void setPhone(String phone) {
        LibApplication.invokeWithObject(this, phone, 519);
    }

    /**
     * This shares id 920 with the constructor's first default and first JSON string write.
     */
    public void setFname(String fname) {
        LibApplication.invokeWithObject(this, fname, 920);
    }

    /**
     * This shares id 603 with the constructor's second default and second JSON string write.
     */
    public void setLname(String lname) {
        LibApplication.invokeWithObject(this, lname, 603);
    }

    /**
     * This shares id 847 with the constructor's sixth default and sixth JSON string write.
     */
    public void setFullName(String fullName) {
        LibApplication.invokeWithObject(this, fullName, 847);
    }
}
