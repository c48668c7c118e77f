/*
 * Declares the boost screen contract: a UserActionsListener loads boost segments, and the View
 * receives them as an array to show.
 */
package qa.ooredoo.matrix.android.summary.usage;

import qa.ooredoo.matrix.android.BaseContract;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public interface BoostContract {
	interface View extends BaseContract.View {
		void showAllSegements(MatrixxSegment[] matrixxSegments);
	}

	interface UserActionsListener {
		void loadBoostSegments();
	}
}
