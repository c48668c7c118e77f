/*
 * Presenter for the transfer request. transferOwnerShip shows progress, asks the fetcher to run
 * the request, and maps the listener callbacks onto the view. The task calls onComplete, which
 * hides progress, before it calls success or failure.
 */
package qa.ooredoo.matrix.android.summary.settings.transfer;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class TransferOwnerShipPresenter extends BasePresenter implements TransferOwnerShipContract.UserActionsListener {

  TransferOwnerShipFetcher fetcher;
  TransferOwnerShipContract.View view;

  public TransferOwnerShipPresenter(TransferOwnerShipContract.View iAutoRenewalView, TransferOwnerShipFetcher iAutoRenewalServiceFetcher) {
    this.fetcher = iAutoRenewalServiceFetcher;
    this.view = iAutoRenewalView;
  }

  @Override
  protected TransferOwnerShipContract.View getView() {
    return view;
  }


  @Override
  public void transferOwnerShip(String qid,String msisdn) {
    // Shown here and hidden only in onComplete below.
    getView().showProgress();
    this.fetcher.getTransferOwnerShip(qid, msisdn,new OnFinishedListener<Response>() {
      @Override
      public void onSuccess(Response obj) {
        // Each callback returns early when no view is held, so a null view is never called.
        if (view == null)
          return;
        // The task shown calls onSuccess only with a non-null result, so this guard does not fire
        // from it.
        if (obj == null)
          return;
        view.onTransferOwnerShip(obj);
      }

      @Override
      public void onFailure(String msg, Response obj) {
        if (view == null)
          return;
        // When the task got no response, obj is null. The view then gets an empty message and a
        // null operation code.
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
