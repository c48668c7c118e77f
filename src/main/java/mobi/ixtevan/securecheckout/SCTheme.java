/*
 * Default and light theme name constants, each computed by Application.decrypt when the interface
 * is initialised.
 */
package mobi.ixtevan.securecheckout;

public @interface SCTheme {
    String SC_DEFAULT = Application.decrypt("");
    String SC_LIGHT = Application.decrypt("");
}
