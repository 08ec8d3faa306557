// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleOperation: operation flags, parameters, condition lookup.
package JP.co.esm.caddies.uml.SimpleUML;

import java.util.ArrayList;
import java.util.List;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.Foundation.Core.UConstraint;
import JP.co.esm.caddies.uml.Foundation.Core.UOperation;
import JP.co.esm.caddies.uml.Foundation.Core.UParameter;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UParameterDirectionKind;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UScopeKind;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UVisibilityKind;

public class SimpleOperation extends SimpleModelElement {

    public SimpleOperation(EntityStore store, UOperation op) { super(store, op); }

    private UOperation op() { return (UOperation) element; }

    /** The parameters of kind RETURN, in order (JUParameter). */
    public List getReturnParameters() {
        List r = new ArrayList<>();
        for (Object p : op().getParameters()) if (UParameterDirectionKind.RETURN.equals(((UParameter) p).getKind())) r.add(p);
        return r;
    }

    public boolean getIsLeaf() { return op().isLeaf(); }

    public boolean getAbstract() { return op().isAbstract(); }

    public void setLeaf(boolean b) { check(); op().setLeaf(b); }

    public void setAbstract(boolean b) { check(); op().setAbstract(b); }

    public void setOwnerScope(UScopeKind k) { check(); op().setOwnerScope(k); }

    public void setVisibility(UVisibilityKind v) { check(); op().setVisibility(v); }

    public void removeParameter(UParameter p) { check(); op().removeParameter(p); }

    public void removeReturnParameters() { check(); for (Object p : getReturnParameters()) op().removeParameter((UParameter) p); }

    /** The operation's constraint whose name is exactly fullName, or null. */
    public UConstraint getConstraint(String fullName) {
        for (Object c : op().getConstraints()) if (((UConstraint) c).getNameString().equals(fullName)) return (UConstraint) c;
        return null;
    }
}
