// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.AssociationEndUtil: association-end queries.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;

public class AssociationEndUtil {

    /** No type, or the type-unknown tag (the key ClassifierAdapter reads, "<tool prefix>.is_type_unknown") is "true". */
    public static boolean isTypeUndefined(UAssociationEnd e) {
        if (e.getType() == null) return true;
        for (Object o : e.getTaggedValue()) {
            UTaggedValue t = (UTaggedValue) o;
            if (t.getTag().endsWith(".is_type_unknown") && "true".equals(t.getValue().getBody())) return true;
        }
        return false;
    }
}
