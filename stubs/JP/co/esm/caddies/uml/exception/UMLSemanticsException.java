// Stand-in for the host tool's type JP.co.esm.caddies.uml.exception.UMLSemanticsException: a model rule broken (message = key).
package JP.co.esm.caddies.uml.exception;

public class UMLSemanticsException extends RuntimeException {

    public static final String MODEL_ELEMENT_NO_NAME_ERROR_MESSAGE = "model_element_no_name_error.message";
    public static final String NAME_DOUBLE_ERROR_MESSAGE = "name_double_error.message";

    public UMLSemanticsException(String message) {
        super(message);
    }
}
