/*
 * Declares both sides of allowance management as a view and a listener for user actions.
 * UserActionsListener takes the two requests, each with header id, mSisdn, group id, segment,
 * counter type and allocated unit, and the remove request also takes an amount. View extends
 * MatrixUsageContract.View with one success callback per request carrying a message. Every
 * parameter is marked @NotNull.
 */
package qa.ooredoo.matrix.android.summary.manageallowances;

import org.jetbrains.annotations.NotNull;

import qa.ooredoo.matrix.android.summary.MatrixUsageContract;

public interface ManageAllowancesContract {

    interface View extends MatrixUsageContract.View {

        void onManageallowancesSuccess(@NotNull String message);

        void onRemovellowancesSuccess(@NotNull String message);
    }

    interface UserActionsListener {

        void manageAllowances(@NotNull String userDetailsHeaderId,
                              @NotNull String mSisdn,
                              @NotNull String groupId,
                              @NotNull String lamSegment,
                              @NotNull String counterType,
                              @NotNull String allocatedUnit
        );

        /**
         * Takes the same parameters as manageAllowances plus amount, which sits before
         * allocatedUnit, so callers passing positional strings must keep this order.
         */
        void removeAllowances(@NotNull String userDetailsHeaderId,
                              @NotNull String mSisdn,
                              @NotNull String groupId,
                              @NotNull String lamSegment,
                              @NotNull String counterType,
                              @NotNull String amount,
                              @NotNull String allocatedUnit
        );

    }

}
