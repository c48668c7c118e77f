/*
 * Declares eight String constants inside an annotation type, each resolved through
 * Application.decrypt when the type is initialized; with no elements declared, callers read these
 * as plain static constants.
 */
package mobi.ixtevan.securecheckout.util;

import mobi.ixtevan.securecheckout.Application;

public @interface MasterpassFlowTypes {

    String FLOW_CLAIM_PHONE = Application.decrypt("");

    String FLOW_FORGOT_PIN = Application.decrypt("");

    String FLOW_LOG_IN = Application.decrypt("");

    String FLOW_CHANGE_PIN = Application.decrypt("");

    String FLOW_VALIDATE_FROM_TRANSACTION_RESULT = Application.decrypt("");

    String FLOW_VALIDATE = Application.decrypt("");

    String FLOW_CHANGE_PHONE = Application.decrypt("");

    String FLOW_CLAIM_PHONE_FROM_TRANSACTION_RESULT = Application.decrypt("");
}
