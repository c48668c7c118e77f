/*
 * Gives presenters progress and failure helpers that first ask getView and do nothing when it
 * returns null, so a presenter whose view is gone can still call them safely.
 */
package qa.ooredoo.matrix.android;

public abstract class BasePresenter {

    protected abstract BaseContract.View getView();

    public abstract void stopPresnter();

    protected void showStart() {
        if (getView() == null) {
            return;
        }
        getView().showProgress();
    }

    protected void showComplete() {
        if (getView() == null) {
            return;
        }
        getView().hideProgress();
    }

    protected void showFailure(String message, String operationCode) {
        if (getView() == null) {
            return;
        }
        getView().showFailureMessage(message, operationCode);
    }
}
