// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.ERModelAccessor: finds an ER model's schema.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

public class ERModelAccessor {

    /** The first owned package stereotyped "erSchema", or null. */
    public static UPackage getSchema(UModel erModel) {
        for (Object o : erModel.getAllOwnedElements()) {
            if (o instanceof UPackage && ((UPackage) o).hasStereotype(ERModelUtil.ER_SCHEMA)) return (UPackage) o;
        }
        return null;
    }
}
