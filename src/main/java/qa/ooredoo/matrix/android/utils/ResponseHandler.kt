package qa.ooredoo.matrix.android.utils

/**
 * The state of a request as the view models hand it to the screens: loading, then success or
 * error, then complete.
 */
data class ResponseHandler<out T>(val status: Status, val data: T?, val message: String?, val errorCode: String?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
        COMPLETE
    }

    companion object {

        fun <T> success(data: T?, message: String?): ResponseHandler<T> {
            return ResponseHandler(Status.SUCCESS, data, message, null)
        }

        fun <T> error(message: String?, errorCode: String?, data: T?): ResponseHandler<T> {
            return ResponseHandler(Status.ERROR, data, message, errorCode)
        }

        fun <T> loading(data: T?): ResponseHandler<T> {
            return ResponseHandler(Status.LOADING, data, null, null)
        }

        fun <T> complete(): ResponseHandler<T> {
            return ResponseHandler(Status.COMPLETE, null, null, null)
        }
    }
}
