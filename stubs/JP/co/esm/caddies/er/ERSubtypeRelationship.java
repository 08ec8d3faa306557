// Stand-in for the host tool's type JP.co.esm.caddies.er.ERSubtypeRelationship: a subtype relation between entities.
package JP.co.esm.caddies.er;

public class ERSubtypeRelationship extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {

    private EREntity parent;
    private EREntity child;

    public EREntity getParent() { return parent; }

    public void setParent(EREntity e) { parent = e; }

    public EREntity getChild() { return child; }

    public void setChild(EREntity e) { child = e; }
}
