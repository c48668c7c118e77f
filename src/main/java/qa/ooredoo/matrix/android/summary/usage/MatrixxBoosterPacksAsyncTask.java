/*
 * Fetches booster packs off the main thread through the shared RestClient API session, then
 * reports the outcome to an OnFinishedListener on the main thread.
 */
package qa.ooredoo.matrix.android.summary.usage;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse;

public class MatrixxBoosterPacksAsyncTask extends AsyncTask<String, Void, MatrixxMainPlanResponse> {

	private OnFinishedListener<MatrixxMainPlanResponse> listener;

	public MatrixxBoosterPacksAsyncTask(OnFinishedListener<MatrixxMainPlanResponse> listener) {
		this.listener = listener;
	}

	@Override
	protected MatrixxMainPlanResponse doInBackground(String... strings) {
		try {
			return RestClient.getInstance().getApiSession().matrixxBoosterPacks();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(MatrixxMainPlanResponse matrixxMainPlanResponse) {
		// onComplete fires first in every case, then exactly one of onSuccess or onFailure.
		// Success needs a non-null response whose getResult is true. A false result passes its
		// alert message and the response; a null response passes an empty message and null.
		listener.onComplete();
		if (matrixxMainPlanResponse != null && matrixxMainPlanResponse.getResult()) {
			listener.onSuccess(matrixxMainPlanResponse);
		} else if(matrixxMainPlanResponse!=null) {
			listener.onFailure(matrixxMainPlanResponse.getAlertMessage(), matrixxMainPlanResponse);
		}else {
			listener.onFailure("",null);
		}
	}
}
