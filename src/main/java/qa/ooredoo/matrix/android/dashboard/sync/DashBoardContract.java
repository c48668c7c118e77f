/*
 * Defines the dashboard's two-sided contract: a View that receives loaded data and display
 * requests, and a UserActionsListener whose three load calls start the fetches. Only signatures
 * are declared, so threading, call order and null handling are left to the implementing classes.
 */
package qa.ooredoo.matrix.android.dashboard.sync;

import qa.ooredoo.matrix.android.matrixxcomman.MatrixContract;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;

public interface DashBoardContract {
    /**
     * Extends MatrixContract.View, so an implementation must also provide everything that
     * interface declares.
     */
    interface View extends MatrixContract.View {
        void onMatrixxSubscribersLoaded(MatrixxSubscriber[] response);

        void onMatrixxSubscriptionsLoaded();

        void onMatrixxUsageLoaded();

        /**
         * Delivers three segments and the wallet in one call, so the home screen can be filled
         * from a single result.
         */
        void onMatrixxHomeScreenLoaded(MatrixxSegment dataSegment, MatrixxSegment unitSegment, MatrixxSegment iddSegment,
                                       MatrixxWallet wallet);

        void displayMasterScreen(String plan, String addOn);

        void displayChildScreen();

        void displayNotificationsCount(int itemViewType);

        void onSimPriceLoaded(String amount);

        void onReplaceSimPriceLoaded(String replacementSim);

        void displayAliasName(String alias);

        void displayRenewalDate(String date);

        void updateMatrixxSubscriber(String planId, String coreAddonId, String pendingId, String msisdn, String mode);
    }

    interface UserActionsListener {


        void loadMatrixxSubscriptions(String msisdn);

        void loadMatrixxUsage(String plan, String addOn);

        /**
         * MatrixxHomeScreenTask forwards exactly two string arguments to the API session, matching
         * the two strings this method receives.
         */
        void loadMatrixxHomeScreen(String plan, String addon);
    }
}
