/*
 * Card-type key strings, each decoded when the annotation type is first initialized; annotation
 * members declared this way are implicitly public static final.
 */
package mobi.ixtevan.securecheckout.constant;

import mobi.ixtevan.securecheckout.Application;

public @interface CardTypeKey {
    String AMEX=Application.decrypt("");
    String  MAESTRO=Application.decrypt("");
    String  MASTER=Application.decrypt("");
    String  DISCOVER=Application.decrypt("");
    String  JCB=Application.decrypt("");
    String   VISA=Application.decrypt("");
    String UNKNOWN=Application.decrypt("");
    String  CHINA_UNION_PAY=Application.decrypt("");
}
