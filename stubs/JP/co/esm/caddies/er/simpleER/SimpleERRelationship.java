// Stand-in for the host tool's type JP.co.esm.caddies.er.simpleER.SimpleERRelationship: edits an ER relationship.
package JP.co.esm.caddies.er.simpleER;

import JP.co.esm.caddies.er.ERIndex;
import JP.co.esm.caddies.er.ERRelationship;
import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UMultiplicity;

public class SimpleERRelationship extends JP.co.esm.caddies.uml.SimpleUML.SimpleModelElement {

    public SimpleERRelationship(EntityStore store, ERRelationship r) { super(store, r); }

    private ERRelationship rel() { return (ERRelationship) element; }

    public void setParentRequired(boolean b) { check(); rel().setParentOptionality(!b); }

    /** null means the parent's primary key. */
    public void setERIndex(ERIndex i) { check(); rel().setERIndex(i); }

    /** Sets the multiplicity of the child end (connection 1), e.g. "0..*" or "3". */
    public void setChildEndMultiplicity(String m) { check(); rel().getChildRelationshipEnd().setMultiplicity(new UMultiplicity(m)); }
}
