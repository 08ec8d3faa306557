// Stand-in for the host tool's type JP.co.esm.caddies.er.simpleER.SimpleERRelationshipEnd: reads/edits a relationship end.
package JP.co.esm.caddies.er.simpleER;

import JP.co.esm.caddies.er.ERRelationshipEnd;
import JP.co.esm.caddies.golf.model.EntityStore;

public class SimpleERRelationshipEnd extends JP.co.esm.caddies.uml.SimpleUML.SimpleAssociationEnd {

    public SimpleERRelationshipEnd(EntityStore store, ERRelationshipEnd e) { super(store, e); }

    /** The end's multiplicity as text, e.g. "0..*", "1", "0..1". */
    public String getMultiplicityRangeString() { return f().getMultiplicity().toString(); }
}
