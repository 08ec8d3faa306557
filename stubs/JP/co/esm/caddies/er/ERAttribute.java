// Stand-in for the host tool's type JP.co.esm.caddies.er.ERAttribute: a column; PK flag, FK reference and identified attribute.
package JP.co.esm.caddies.er;

public class ERAttribute extends JP.co.esm.caddies.uml.Foundation.Core.UAttribute {

    private boolean primaryKey;
    private ERAttribute referencedPrimaryKey;
    private ERAttribute identifiedAttribute;

    public boolean isPrimaryKey() { return primaryKey; }

    public void setPrimaryKey(boolean b) { primaryKey = b; }

    /** For a foreign key: the parent's primary key it refers to (ERRelationship.addFK sets it). */
    public ERAttribute getReferencedPrimaryKey() { return referencedPrimaryKey; }

    public void setReferencedPrimaryKey(ERAttribute a) { referencedPrimaryKey = a; }

    /** For a foreign key: the child's attribute it was merged with, or null. */
    public ERAttribute getIdentifiedAttribute() { return identifiedAttribute; }

    public void setIdentifiedAttribute(ERAttribute a) { identifiedAttribute = a; }
}
