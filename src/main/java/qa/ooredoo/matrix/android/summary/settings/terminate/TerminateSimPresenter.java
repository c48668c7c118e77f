/*
 * Connects the termination view to the fetcher. It shows progress, starts the request, and turns
 * the listener callbacks into view calls: hide progress on completion, a success message, or a
 * failure message with an operation code.
 */
package qa.ooredoo.matrix.android.summary.settings.terminate;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse;

public class TerminateSimPresenter extends BasePresenter implements TerminateSimContract.UserActionsListener {

  TerminateSimFetcher fetcher;
  TerminateSimContract.View view;

  public TerminateSimPresenter(TerminateSimContract.View view, TerminateSimFetcher fetcher) {
    this.fetcher = fetcher;
    this.view = view;
  }

  @Override
  protected TerminateSimContract.View getView() {
    return view;
  }


  @Override
  public void terminateSim(String caller, String msisdn, String resourceId) {
    // Progress is shown before the request; onComplete hides it whatever the outcome.
    getView().showProgress();
    this.fetcher.terminateSim(caller, msisdn, resourceId, new OnFinishedListener<MatrixxCreationResponse>() {
      @Override
      public void onSuccess(MatrixxCreationResponse obj) {
        // Each callback checks the view field for null first, so a presenter without a view only
        // drops the result.
        if (view == null)
          return;
        // TerminateSimTask only calls onSuccess with a non-null response, so this check guards
        // other callers.
        if (obj == null)
          return;
        view.onTerminateSuccess(obj.getAlertMessage());
      }

      @Override
      public void onFailure(String msg, MatrixxCreationResponse obj) {
        if (view == null)
          return;
        // The operation code is passed only when a response exists; a request that failed with an
        // exception gives null.
        getView().showFailureMessage(msg, obj != null ? obj.getOperationCode() : null);
      }

      @Override
      public void onComplete() {
        if (view == null)
          return;
        getView().hideProgress();
      }
    });
  }

  @Override
  public void stopPresnter() {

  }
}
