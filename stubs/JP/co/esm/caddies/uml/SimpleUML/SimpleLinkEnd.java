// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleLinkEnd: a link end's navigability and aggregation.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.ULinkEnd;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UAggregationKind;

public class SimpleLinkEnd extends SimpleModelElement {

    public SimpleLinkEnd(EntityStore store, ULinkEnd e) { super(store, e); }

    private ULinkEnd end() { return (ULinkEnd) element; }

    public String getNavigableType() { return end().getNavigableType(); }

    public void setNavigableType(String s) { check(); end().setNavigableType(s); }

    public UAggregationKind getAggregation() { return end().getAggregation(); }

    public void setAggregation(UAggregationKind k) { check(); end().setAggregation(k); }
}
