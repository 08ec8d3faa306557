// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.DataTypes.UAggregationKind: aggregation constants.
package JP.co.esm.caddies.uml.Foundation.DataTypes;

public final class UAggregationKind {
    public static final UAggregationKind NONE = new UAggregationKind("none");
    public static final UAggregationKind AGGREGATE = new UAggregationKind("aggregate");
    public static final UAggregationKind COMPOSITE = new UAggregationKind("composite");

    private final String text;

    private UAggregationKind(String text) { this.text = text; }

    @Override public String toString() { return text; }
}
