// Stand-in for the host tool's type JP.co.esm.caddies.uml.exception.IllegalModelTypeException.
package JP.co.esm.caddies.uml.exception;

public class IllegalModelTypeException extends RuntimeException {

    public IllegalModelTypeException(String message) {
        super(message);
    }
}
