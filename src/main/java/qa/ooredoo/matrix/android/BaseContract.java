/*
 * The view side of presenters: turning progress on and off, and showing failure messages together
 * with an operation code.
 */
package qa.ooredoo.matrix.android;

public interface BaseContract {

    interface View {

        void showProgress();

        void hideProgress();

        void showFailureMessage(String message, String operationCode);
    }
}
