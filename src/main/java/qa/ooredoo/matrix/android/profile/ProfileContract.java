/*
 * The profile View and UserActionsListener extend MyNumbersContract's interfaces and add no
 * members.
 */
package qa.ooredoo.matrix.android.profile;

import qa.ooredoo.matrix.android.mynumbers.MyNumbersContract;

public interface ProfileContract {
    interface View extends MyNumbersContract.View {

    }

    interface UserActionsListener extends MyNumbersContract.UserActionsListener {

    }
}
