// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UProperty: a structural feature with aggregation.
package JP.co.esm.caddies.uml.Foundation.Core;

import JP.co.esm.caddies.uml.Foundation.DataTypes.UAggregationKind;

public class UProperty extends UStructuralFeature {

    private UAggregationKind aggregation = UAggregationKind.NONE;

    public UAggregationKind getAggregation() { return aggregation; }

    public void setAggregation(UAggregationKind k) { aggregation = k; }
}
