// Stand-in for the host tool's type JP.co.esm.caddies.er.util.ERUtilities: ER queries.
package JP.co.esm.caddies.er.util;

import JP.co.esm.caddies.er.ERAttribute;
import JP.co.esm.caddies.er.ERRelationship;

public class ERUtilities {

    /** The foreign key of r that refers to referencedPK, or null. */
    public static ERAttribute getReferenceFK(ERRelationship r, ERAttribute referencedPK) {
        for (Object o : r.getFKs()) if (((ERAttribute) o).getReferencedPrimaryKey() == referencedPK) return (ERAttribute) o;
        return null;
    }
}
