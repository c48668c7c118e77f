/*
 * Wraps a MatrixxMessage so that title, body and time are read straight from it on each call. It
 * also carries a TransactionEventTypes value that is stored separately and assigned after
 * construction.
 */
package qa.ooredoo.matrix.android.notifications;

import qa.ooredoo.selfcare.sdk.model.MatrixxMessage;
import qa.ooredoo.selfcare.sdk.model.TransactionEventTypes;

public class AdvancedMatrixxMessage {

    private MatrixxMessage matrixxMessage;
    /**
     * Not set by the constructor, so getTransactionEventTypes returns null until
     * setTransactionEventTypes is called.
     */
    private TransactionEventTypes transactionEventTypes;

    public AdvancedMatrixxMessage(MatrixxMessage matrixxMessage) {
        this.matrixxMessage = matrixxMessage;
    }

    public String getTitle() {
        return matrixxMessage.getTitle();
    }

    public String getBody() {
        return matrixxMessage.getBody();
    }

    public String getTime() {
        return matrixxMessage.getTime();
    }

    public TransactionEventTypes getTransactionEventTypes() {
        return transactionEventTypes;
    }

    public void setTransactionEventTypes(TransactionEventTypes transactionEventTypes) {
        this.transactionEventTypes = transactionEventTypes;
    }
}
