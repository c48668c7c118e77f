/*
 * Names, as string constants, the exception identifiers that a network response may report. None
 * of them is a compile-time constant. Each value comes from a call to Application.decrypt, made
 * once when the interface is first initialized, and the result is then shared by every reader.
 */
package mobi.ixtevan.securecheckout.exception;

import mobi.ixtevan.securecheckout.Application;

/**
 * This interface lists the identifiers of the exceptions that a network
 * response may report.
 */
public interface NetworkResponseExceptions {
    String BLOCKED_DEVICE_EXCEPTION = Application.decrypt("");
    String USER_SUSPENDED_EXCEPTION = Application.decrypt("");
    String USER_EXISTS_EXCEPTION = Application.decrypt("");
    String INVALID_DEVICE_EXCEPTION = Application.decrypt("");
    String MERCHANT_UNLINKED_EXCEPTION = Application.decrypt("");
    String NOT_AUTHORIZED_EXCEPTION = Application.decrypt("");
    String TOKEN_EXPIRED_EXCEPTION = Application.decrypt("");
    String SESSION_EXPIRED_EXCEPTION = Application.decrypt("");
    String BAD_REQUEST_EXCEPTION = Application.decrypt("");
    String INVALID_TOKEN_EXCEPTION = Application.decrypt("");
    String MAINTENANCE_MODE_EXCEPTION = Application.decrypt("");
    String OUTDATED_VERSION_EXCEPTION = Application.decrypt("");
    String CARD_ALREADY_ADDED_EXCEPTION = Application.decrypt("");
    String INVALID_PIN_EXCEPTION = Application.decrypt("");
}
