// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.DataTypes.UParameterDirectionKind: parameter direction constants.
package JP.co.esm.caddies.uml.Foundation.DataTypes;

public final class UParameterDirectionKind {
    public static final UParameterDirectionKind IN = new UParameterDirectionKind("in");
    public static final UParameterDirectionKind OUT = new UParameterDirectionKind("out");
    public static final UParameterDirectionKind INOUT = new UParameterDirectionKind("inout");
    public static final UParameterDirectionKind RETURN = new UParameterDirectionKind("return");

    private final String text;

    private UParameterDirectionKind(String text) { this.text = text; }

    @Override public String toString() { return text; }
}
