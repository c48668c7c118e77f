/*
 * Background task that asks the API session to verify a PIN for a masked number using its first
 * two string arguments. MatrixxAsyncTask delivers the response to the listener.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.existingcustomer.maskednumbers;

import qa.ooredoo.matrix.android.MatrixxAsyncTask;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

public class VerifyPinForMaskedNumberAsynckTask extends MatrixxAsyncTask<VerifyPinResponse> {

	public VerifyPinForMaskedNumberAsynckTask(OnFinishedListener<VerifyPinResponse> listener) {
		super(listener);
	}

	@Override
	protected VerifyPinResponse doInBackground(String... strings) {
		try {
			// Any exception, including having fewer than two arguments, is printed and gives a
			// null result instead of a response.
			return RestClient.getInstance().getApiSession().verifyPinForMaskedNumber(strings[0], strings[1]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
