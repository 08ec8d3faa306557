// Stand-in for the host tool's type JP.co.esm.caddies.er.UERDiagram: an ER diagram (owned by an ER schema).
package JP.co.esm.caddies.er;

public class UERDiagram extends JP.co.esm.caddies.uml.Foundation.Core.UDiagram {
}
