/*
 * Carries one qid string, fixed at construction and read through getQid.
 */
package qa.ooredoo.matrix.android.events;

public class QIDValidationEvent {
    private String qid;

    public String getQid() {
        return qid;
    }

    public QIDValidationEvent(String qid) {
        this.qid = qid;
    }
}
