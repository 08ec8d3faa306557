// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.ULinkEnd: a link end at an instance.
package JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior;

import JP.co.esm.caddies.uml.Foundation.DataTypes.UAggregationKind;

public class ULinkEnd extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {

    private UInstance instance;
    private UAggregationKind aggregation = UAggregationKind.NONE;
    private String navigableType = "unspecified navigable";
    ULink link;

    public UInstance getInstance() { return instance; }

    /** Also keeps the instances' getAllLinkEnds() in step. */
    public void setInstance(UInstance i) {
        if (instance != null) instance.getAllLinkEnds().remove(this);
        instance = i;
        if (i != null) i.getAllLinkEnds().add(this);
    }

    /** Also read-only when its link is. */
    @Override public boolean isReadOnly() { return super.isReadOnly() || link != null && link.isReadOnly(); }

    public UAggregationKind getAggregation() { return aggregation; }

    public void setAggregation(UAggregationKind k) { aggregation = k; }

    /** "navigable", "non navigable" or "unspecified navigable". */
    public String getNavigableType() { return navigableType; }

    public void setNavigableType(String s) { navigableType = s; }
}
