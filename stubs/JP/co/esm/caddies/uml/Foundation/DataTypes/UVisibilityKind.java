// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.DataTypes.UVisibilityKind: visibility constants.
package JP.co.esm.caddies.uml.Foundation.DataTypes;

public final class UVisibilityKind {
    public static final UVisibilityKind PUBLIC = new UVisibilityKind("public");
    public static final UVisibilityKind PROTECTED = new UVisibilityKind("protected");
    public static final UVisibilityKind PRIVATE = new UVisibilityKind("private");
    public static final UVisibilityKind PACKAGE = new UVisibilityKind("package");

    private final String text;

    private UVisibilityKind(String text) { this.text = text; }

    @Override public String toString() { return text; }
}
