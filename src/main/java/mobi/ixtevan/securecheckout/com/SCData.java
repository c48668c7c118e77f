/*
 * Holds one Boolean flag behind a setter and a getter. The boxed type means the getter can return
 * null as well as true or false.
 */
package mobi.ixtevan.securecheckout.com;

import mobi.ixtevan.securecheckout.LibApplication;

public class SCData {
    private static final long serialVersionUID = 1720381198509612939L;
    private Boolean isEmailRegistered;

    public void setEmailRegistered(Boolean emailRegistered) {
        LibApplication.invokeWithObject(this, emailRegistered, 2983);
    }

    public Boolean isEmailRegistered() {
        return (Boolean) LibApplication.invokeObject(this, 2327);
    }
}
