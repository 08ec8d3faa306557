// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UGeneralization: sub/super link, listed on both ends.
package JP.co.esm.caddies.uml.Foundation.Core;

public class UGeneralization extends UModelElement {

    private UGeneralizableElement subtype;
    private UGeneralizableElement supertype;

    public UGeneralization() { }

    public UGeneralization(UGeneralizableElement subtype, UGeneralizableElement supertype) {
        setSubtype(subtype);
        setSupertype(supertype);
    }

    public UGeneralizableElement getSubtype() { return subtype; }

    public UGeneralizableElement getSupertype() { return supertype; }

    /** Also moves this generalization between the old and new child's getGeneralizations(). */
    public void setSubtype(UGeneralizableElement e) {
        if (subtype != null) subtype.getGeneralizations().remove(this);
        subtype = e;
        if (e != null) e.getGeneralizations().add(this);
    }

    /** Also moves this generalization between the old and new parent's getSpecializations(). */
    public void setSupertype(UGeneralizableElement e) {
        if (supertype != null) supertype.getSpecializations().remove(this);
        supertype = e;
        if (e != null) e.getSpecializations().add(this);
    }
}
