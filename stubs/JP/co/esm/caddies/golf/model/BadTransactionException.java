// Stand-in for the host tool's type JP.co.esm.caddies.golf.model.BadTransactionException: an edit made without an open transaction.
package JP.co.esm.caddies.golf.model;

public class BadTransactionException extends RuntimeException {

    public BadTransactionException() {
        super("Transaction should be set.");
    }
}
