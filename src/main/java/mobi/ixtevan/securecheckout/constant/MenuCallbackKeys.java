/*
 * Callback result keys, decoded once when the interface is initialized.
 */
package mobi.ixtevan.securecheckout.constant;

import mobi.ixtevan.securecheckout.Application;

public interface MenuCallbackKeys {
    String SUCCESS= Application.decrypt("");
    String FAILURE= Application.decrypt("");
    String HOME= Application.decrypt("");
}
