// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleAttribute: attribute edits (aggregation via setComposite).
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.Foundation.Core.UAttribute;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UAggregationKind;

public class SimpleAttribute extends SimpleStructuralFeature {

    public SimpleAttribute(EntityStore store, UAttribute a) { super(store, a); }

    /** Sets the aggregation kind (NONE, AGGREGATE or COMPOSITE). */
    public void setComposite(UAggregationKind k) { check(); ((UAttribute) element).setAggregation(k); }
}
