// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.AssociationEndUtil: association-end queries.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;

public class AssociationEndUtil {

    /** No type, or the tag "jude.is_type_unknown" is "true". */
    public static boolean isTypeUndefined(UAssociationEnd e) {
        UTaggedValue t = e.getTaggedValue("jude.is_type_unknown");
        return e.getType() == null || (t != null && "true".equals(t.getValue().getBody()));
    }
}
