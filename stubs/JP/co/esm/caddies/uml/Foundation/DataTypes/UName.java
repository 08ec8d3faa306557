// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.DataTypes.UName: an immutable text (names, bodies, values).
package JP.co.esm.caddies.uml.Foundation.DataTypes;

public class UName {

    private final String body;

    public UName(String body) { this.body = body == null ? "" : body; }

    public String getName() { return body; }

    public String getBody() { return body; }

    @Override public String toString() { return body; }
}
