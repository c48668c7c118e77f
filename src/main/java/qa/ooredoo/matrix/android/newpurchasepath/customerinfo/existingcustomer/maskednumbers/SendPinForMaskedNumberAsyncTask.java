/*
 * Background task that asks the API session to send a PIN for a masked number, passing its first
 * string argument. MatrixxAsyncTask hands the response to the listener.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.existingcustomer.maskednumbers;

import qa.ooredoo.matrix.android.MatrixxAsyncTask;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;

public class SendPinForMaskedNumberAsyncTask extends MatrixxAsyncTask<GeneratePinResponse> {

	public SendPinForMaskedNumberAsyncTask(OnFinishedListener<GeneratePinResponse> listener) {

		super(listener);
	}

	@Override
	protected GeneratePinResponse doInBackground(String... baseOrderId) {
		try {
			// Any exception, including a missing argument, is printed and becomes a null result
			// for the listener.
			return RestClient.getInstance().getApiSession().sendPinForMaskedNumber(baseOrderId[0]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
