// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.DataTypes.UChangeableKind: changeability constants.
package JP.co.esm.caddies.uml.Foundation.DataTypes;

public final class UChangeableKind {
    public static final UChangeableKind NONE = new UChangeableKind("none");
    public static final UChangeableKind FROZEN = new UChangeableKind("frozen");
    public static final UChangeableKind ADDONLY = new UChangeableKind("addOnly");

    private final String text;

    private UChangeableKind(String text) { this.text = text; }

    @Override public String toString() { return text; }
}
