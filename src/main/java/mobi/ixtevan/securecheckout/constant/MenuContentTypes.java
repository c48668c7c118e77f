/*
 * Menu content-type keys, decoded once on interface initialization and compared against menu
 * entries elsewhere by string value.
 */
package mobi.ixtevan.securecheckout.constant;

import mobi.ixtevan.securecheckout.Application;

public interface MenuContentTypes {
    String CONTENT_TYPE_LOGIN= Application.decrypt("");
    String CONTENT_TYPE_LOGOUT= Application.decrypt("");
    String CONTENT_TYPE_MY_ACCOUNT= Application.decrypt("");
    String CONTENT_TYPE_TERMS_AND_CONDITIONS= Application.decrypt("");
    String CONTENT_TYPE_LINKED_MERCHANTS= Application.decrypt("");
    String CONTENT_TYPE_WEB= Application.decrypt("");
}
