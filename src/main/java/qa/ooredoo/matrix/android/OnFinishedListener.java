/*
 * Callbacks for a finished request: success, failure with message, completion.
 */
package qa.ooredoo.matrix.android;

public interface OnFinishedListener<T> {

    void onSuccess(T data);

    void onFailure(String message, T data);

    void onComplete();
}
