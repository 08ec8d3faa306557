// Stand-in (added type) for an expression of the host tool's model: a body text, e.g. an initial value.
package JP.co.esm.caddies.uml.Foundation.DataTypes;

public class UExpression {

    private final UName body;

    public UExpression(String body) { this.body = new UName(body); }

    public UName getBody() { return body; }
}
