/*
 * Declares the two sides of the plan-building screen: callbacks the view receives with loaded
 * segments, countries and the child SIM price, and the load requests that lead to those callbacks.
 */
package qa.ooredoo.matrix.android.purchasepath.stepone;

import java.util.List;

import qa.ooredoo.matrix.android.matrixxcomman.MatrixContract;
import qa.ooredoo.selfcare.sdk.model.Country;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public interface BuildPlanContract {

    interface View extends MatrixContract.View {

        void showAllSegements(MatrixxSegment[] matrixxSegments);

        void showDataSegements(List<MatrixxSegment> matrixxSegments);

        void showInternationalSegements(List<MatrixxSegment> matrixxSegments);

        void showUnitsSegements(List<MatrixxSegment> matrixxSegments);

        void onCountriesLoad(Country[] countries);

        void onChildSimsPrice(float childSimsPrice);
    }

    interface UserActionsListener {

        void loadCorePlan();

        void loadCountries();
    }
}
