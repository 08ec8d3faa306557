// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleAssociationEnd: association-end edits.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UAggregationKind;

public class SimpleAssociationEnd extends SimpleStructuralFeature {

    public SimpleAssociationEnd(EntityStore store, UAssociationEnd e) { super(store, e); }

    public void setAggregation(UAggregationKind k) { check(); ((UAssociationEnd) element).setAggregation(k); }

    /** "navigable", "non navigable" or "unspecified navigable". */
    public void setNavigableType(String s) { check(); ((UAssociationEnd) element).setNavigableType(s); }
}
