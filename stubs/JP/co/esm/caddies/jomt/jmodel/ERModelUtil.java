// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.ERModelUtil: ER kinds, marked by stereotypes.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.ModelManagement.UModel;

public class ERModelUtil {

    public static final String ER_MODEL = "erModel", ER_SCHEMA = "erSchema", ER_DOMAIN_MODEL = "erDomainModel",
            ER_DATATYPE_MODEL = "erDatatypeModel", ER_DOMAIN = "erDomain", ER_DATATYPE = "erDatatype";

    public static boolean isERModel(UModel m) { return m != null && m.hasStereotype(ER_MODEL); }

    public static boolean isERDomainModel(UModel m) { return m != null && m.hasStereotype(ER_DOMAIN_MODEL); }

    public static boolean isERDataTypeModel(UModel m) { return m != null && m.hasStereotype(ER_DATATYPE_MODEL); }

    public static boolean isDomain(UClassifier c) { return c != null && c.hasStereotype(ER_DOMAIN); }

    public static boolean isERDataType(UClassifier c) { return c != null && c.hasStereotype(ER_DATATYPE); }
}
