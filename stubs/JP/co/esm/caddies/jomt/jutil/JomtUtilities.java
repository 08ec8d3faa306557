// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jutil.JomtUtilities: text and model helpers.
package JP.co.esm.caddies.jomt.jutil;

import JP.co.esm.caddies.jomt.jcontrol.DeleteFromModelCommand;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UGeneralizableElement;
import JP.co.esm.caddies.uml.Foundation.Core.UGeneralization;

public class JomtUtilities {

    /** "\r\n" and "\r" become "\n". */
    public static String replaceNewLineCodes(String s) { return s == null ? null : s.replace("\r\n", "\n").replace('\r', '\n'); }

    /** The trailing modifier of a parsed type text ("*", "&", "[]", "**" ...), or "". */
    public static String getTypeModifierString(String type) {
        if (type == null) return "";
        String t = type.trim();
        int i = t.length();
        while (i > 0 && (t.charAt(i - 1) == '*' || t.charAt(i - 1) == '&' || (t.charAt(i - 1) == ']' && i > 1 && t.charAt(i - 2) == '['))) {
            i -= t.charAt(i - 1) == ']' ? 2 : 1;
        }
        return t.substring(i);
    }

    /** The classifier's name, or its full name below the root joined by "::". */
    public static String getNameString(UClassifier c, boolean qualified) {
        return qualified ? c.getFullNameWithoutRoot("::") : c.getNameString();
    }

    public static DeleteFromModelCommand getDeleteFromModelCommand() { return new DeleteFromModelCommand(); }

    /** The generalization directly between the two, in either direction, or null. */
    public static UGeneralization getGeneralizableRelation(UGeneralizableElement parent, UGeneralizableElement child) {
        for (Object o : child.getGeneralizations()) if (((UGeneralization) o).getSupertype() == parent) return (UGeneralization) o;
        for (Object o : parent.getGeneralizations()) if (((UGeneralization) o).getSupertype() == child) return (UGeneralization) o;
        return null;
    }
}
