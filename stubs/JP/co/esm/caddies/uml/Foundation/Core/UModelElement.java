// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UModelElement: named element with tags, owner, relations, views.
package JP.co.esm.caddies.uml.Foundation.Core;

import java.util.ArrayList;
import java.util.List;

import JP.co.esm.caddies.uml.Foundation.DataTypes.UName;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UStereotype;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;

public class UModelElement extends UElement {

    private UName name = new UName("");
    private UName definition = new UName("");
    UElementOwnership namespaceOwnership;
    private final List taggedValues = new ArrayList<>();
    private final List stereotypes = new ArrayList<>();
    private final List clientDependencys = new ArrayList<>();
    private final List supplierDependencys = new ArrayList<>();
    private final List constraints = new ArrayList<>();
    private final List presentations = new ArrayList<>();
    private final List behavior = new ArrayList<>();
    private final List<UComment> annotatedElementInv = new ArrayList<>();
    private boolean readOnly;

    public UName getName() { return name; }

    public String getNameString() { return name.getName(); }

    /** Names the element with a new UName object. */
    public void setNameString(String s) { name = new UName(s); }

    public UName getNameBack() { return name; }

    public void setNameBack(UName n) { name = n == null ? new UName("") : n; }

    /** Names of the owners below the root (the owner without a namespace) and this name, joined by delim. */
    public String getFullNameWithoutRoot(String delim) {
        StringBuilder sb = new StringBuilder(getNameString());
        for (UNamespace ns = getNamespace(); ns != null && ns.getNamespace() != null; ns = ns.getNamespace()) {
            sb.insert(0, ns.getNameString() + delim);
        }
        return sb.toString();
    }

    public UName getDefinition() { return definition; }

    public void setDefinition(String s) { definition = new UName(s); }

    public UNamespace getNamespace() { return namespaceOwnership == null ? null : namespaceOwnership.getNamespace(); }

    public UElementOwnership getNamespaceOwnership() { return namespaceOwnership; }

    public List getTaggedValue() { return taggedValues; }

    public UTaggedValue getTaggedValue(String tag) {
        for (Object o : taggedValues) {
            if (((UTaggedValue) o).getTag().equals(tag)) return (UTaggedValue) o;
        }
        return null;
    }

    /** Sets (replacing) or adds the tag; a null value removes it. */
    public void setTaggedValue(String tag, String value) {
        UTaggedValue tv = getTaggedValue(tag);
        if (value == null) { taggedValues.remove(tv); return; }
        if (tv != null) tv.setValue(value);
        else taggedValues.add(new UTaggedValue(tag, value));
    }

    public List getStereotypes() { return stereotypes; }

    public void addStereotype(String s) { if (!hasStereotype(s)) stereotypes.add(new UStereotype(s)); }

    public boolean hasStereotype(String s) {
        for (Object o : stereotypes) if (((UStereotype) o).getNameString().equals(s)) return true;
        return false;
    }

    public List getClientDependencys() { return clientDependencys; }

    public List getSupplierDependencys() { return supplierDependencys; }

    public List getConstraints() { return constraints; }

    /** Presentations (views) of this element; UPresentation.setModel keeps both sides. */
    public List getPresentations() { return presentations; }

    /** State machines describing this element. */
    public List getBehavior() { return behavior; }

    public List<UComment> getAnnotatedElementInv() { return annotatedElementInv; }

    public void ensureWellFormed() { }

    /** Marks the element as read-only, as a model referenced from another project is; its contents follow it. */
    public void setReadOnly(boolean readOnly) { this.readOnly = readOnly; }

    public boolean isReadOnly() { return readOnly || getNamespace() != null && getNamespace().isReadOnly(); }

    @Override public String toString() { return getClass().getSimpleName() + "[" + getNameString() + "]"; }
}
