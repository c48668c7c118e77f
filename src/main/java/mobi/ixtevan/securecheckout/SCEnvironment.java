/*
 * Environment name constants, each computed by Application.decrypt when the interface is
 * initialised.
 */
package mobi.ixtevan.securecheckout;

public @interface SCEnvironment {
    String SC_PRODUCTION = Application.decrypt("");
    String SC_SANDBOX = Application.decrypt("");
}
