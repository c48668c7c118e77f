/*
 * Carries a single segement string, fixed in the constructor and never changed.
 */
package qa.ooredoo.matrix.android.events;

public class SummaryNotificationEvent {
    private String segement;

    public SummaryNotificationEvent(String segement) {
        this.segement = segement;
    }

    public String getSegement() {
        return segement;
    }
}
