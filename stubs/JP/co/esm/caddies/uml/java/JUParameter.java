// Stand-in for the host tool's type JP.co.esm.caddies.uml.java.JUParameter: a parameter that formats its type text.
package JP.co.esm.caddies.uml.java;

import JP.co.esm.caddies.uml.Foundation.Core.UParameter;

public class JUParameter extends UParameter {

    /** The type's name (or its full name without the root, joined by "::"), "" when untyped. */
    public String getTypeString(boolean qualified) {
        if (getType() == null) return "";
        return qualified ? getType().getFullNameWithoutRoot("::") : getType().getNameString();
    }
}
