// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.DataTypes.UScopeKind: owner/target scope constants.
package JP.co.esm.caddies.uml.Foundation.DataTypes;

public final class UScopeKind {
    public static final UScopeKind CLASSIFIER = new UScopeKind("classifier");
    public static final UScopeKind INSTANCE = new UScopeKind("instance");

    private final String text;

    private UScopeKind(String text) { this.text = text; }

    @Override public String toString() { return text; }
}
