package unnamed;

import JP.co.esm.caddies.jomt.jutil.JomtUtilities;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

/**
 * 名前と文字列を検証するユーティリティ
 * <p>
 * maxLines is the number of lines the value may have (1: a one-line value). Line breaks are
 * normalised and the checked value is returned.
 */
public class NameValidator {

    private NameValidator() {
    }

    /**
     * A name must also not be empty.
     */
    public static String validateName(String name, int maxLines) throws InvalidEditingException {
        String checked = validateText(name, maxLines);
        if (checked.isEmpty()) {
            throw new InvalidEditingException("noNameError", "Name of the element should be input.");
        }
        return checked;
    }

    /**
     * A text may be empty; null and a text with more lines than allowed are refused.
     */
    public static String validateText(String text, int maxLines) throws InvalidEditingException {
        if (text == null) {
            throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
        }
        String checked = JomtUtilities.replaceNewLineCodes(text);
        if (checked.split("\n", -1).length > maxLines) {
            throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
        }
        return checked;
    }
}
