// Stand-in for the host tool's type JP.co.esm.caddies.er.ERSubtypeRelationship: a relation the API wrappers recognise by its type.
package JP.co.esm.caddies.er;

public class ERSubtypeRelationship extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {
}
