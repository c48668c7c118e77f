/*
 * Pairs the callbacks of an ID validation screen with the actions its presenter offers: validating
 * a QID, loading countries, and checking a QID for termination with an action string.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import qa.ooredoo.matrix.android.BaseContract;
import qa.ooredoo.selfcare.sdk.model.Country;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public interface ValidateIDContract {
    interface View extends BaseContract.View {
        public void onSuccessValidation(ValidateIDResponse validateIDResponse);

        public void onCountriesLoad(Country[] countries);

        public void onSimsError();
    }

    public interface UserActionsListener {
        public void checkQIDValidation(String qid);
        public void loadCountries();
        public void checkTerminateQid(String qid, String action);
    }
}
