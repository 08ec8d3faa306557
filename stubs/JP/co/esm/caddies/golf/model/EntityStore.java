// Stand-in for the host tool's type JP.co.esm.caddies.golf.model.EntityStore: holds the transaction state of a project's model.
package JP.co.esm.caddies.golf.model;

public class EntityStore {

    private boolean inTransaction;

    /** Opens a transaction; the host's part calls this before editing. */
    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("A transaction is already open.");
        }
        inTransaction = true;
    }

    /** Ends the open transaction, keeping its edits. */
    public void endTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Throws BadTransactionException unless a transaction is open. */
    public void checkTransaction() {
        if (!inTransaction) {
            throw new BadTransactionException();
        }
    }
}
