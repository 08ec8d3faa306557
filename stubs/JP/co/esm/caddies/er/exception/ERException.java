// Stand-in for the host tool's type JP.co.esm.caddies.er.exception.ERException: an ER model rule broken (message = key).
package JP.co.esm.caddies.er.exception;

public class ERException extends RuntimeException {

    public ERException(String message) {
        super(message);
    }
}
