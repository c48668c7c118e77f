/*
 * Immutable snapshot of one request's state, pairing a Status with optional data, a message and an
 * error code. The four static factories fill only the fields their state uses: success leaves
 * errorCode null, loading carries only data, and complete carries nothing. Screens read the status
 * first and then the fields that state fills.
 */
package qa.ooredoo.matrix.android.utils;

/**
 * The state of a request as the view models hand it to the screens: loading, then success or
 * error, then complete.
 */
public class ResponseHandler<T> {

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING,
        COMPLETE
    }

    private final Status status;
    private final T data;
    private final String message;
    private final String errorCode;

    public ResponseHandler(Status status, T data, String message, String errorCode) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.errorCode = errorCode;
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public static <T> ResponseHandler<T> success(T data, String message) {
        return new ResponseHandler<>(Status.SUCCESS, data, message, null);
    }

    /**
     * Takes data last, unlike success, so a failure can still hand over whatever data the caller
     * already has alongside its message and code.
     */
    public static <T> ResponseHandler<T> error(String message, String errorCode, T data) {
        return new ResponseHandler<>(Status.ERROR, data, message, errorCode);
    }

    public static <T> ResponseHandler<T> loading(T data) {
        return new ResponseHandler<>(Status.LOADING, data, null, null);
    }

    /**
     * Marks the end of a request's updates and carries no data, so readers must not expect getData
     * to repeat the last success.
     */
    public static <T> ResponseHandler<T> complete() {
        return new ResponseHandler<>(Status.COMPLETE, null, null, null);
    }
}
