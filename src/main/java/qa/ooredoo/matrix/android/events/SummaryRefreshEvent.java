/*
 * Carries one flag, set when constructed, that readers check through isShouldRefreshHome.
 */
package qa.ooredoo.matrix.android.events;

public class SummaryRefreshEvent {
    boolean shouldRefreshHome;

    public SummaryRefreshEvent(boolean shouldRefreshHome) {
        this.shouldRefreshHome = shouldRefreshHome;
    }

    public boolean isShouldRefreshHome() {
        return shouldRefreshHome;
    }
}
