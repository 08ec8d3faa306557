// Stand-in for the host tool's type JP.co.esm.caddies.uml.java.JUParameter: a parameter that formats its type text.
package JP.co.esm.caddies.uml.java;

import JP.co.esm.caddies.uml.Foundation.Core.UParameter;

public class JUParameter extends UParameter {

    private String typeModifier = "";

    /** The modifier written after the type name ("*", "&", ...), "" when none. */
    public String getTypeModifier() { return typeModifier; }

    public void setTypeModifier(String s) { typeModifier = s == null ? "" : s; }

    /** The type's name (or its full name without the root, joined by "::") and the modifier, "" when untyped. */
    public String getTypeString(boolean qualified) {
        if (getType() == null) return "";
        return (qualified ? getType().getFullNameWithoutRoot("::") : getType().getNameString()) + typeModifier;
    }
}
