// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UOperation: parameters, flags, conditions.
package JP.co.esm.caddies.uml.Foundation.Core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import JP.co.esm.caddies.uml.Foundation.DataTypes.UScopeKind;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UVisibilityKind;
import JP.co.esm.caddies.uml.exception.UMLSemanticsException;

public class UOperation extends UNamespace {

    private final List parameters = new ArrayList<>();
    private final List representedOperationInv = new ArrayList<>();
    private UClassifier owner;
    private UVisibilityKind visibility = UVisibilityKind.PUBLIC;
    private UScopeKind ownerScope = UScopeKind.INSTANCE;
    private boolean leaf;
    private boolean abstractFlag;

    /** All parameters in order, the return parameter(s) included. */
    public List getParameters() { return parameters; }

    /** Appends p (a JUParameter, so return parameters can be read back); its namespace is this operation. */
    public <T extends UParameter> T addParameter(T p) {
        p.behavioralFeature = this;
        p.namespaceOwnership = new UElementOwnership(this, p);
        parameters.add(p);
        return p;
    }

    public void removeParameter(UParameter p) {
        if (parameters.remove(p)) { p.behavioralFeature = null; p.namespaceOwnership = null; }
    }

    public UClassifier getOwner() { return owner; }

    public void setOwner(UClassifier c) { owner = c; }

    /** Also read-only when its classifier is. */
    @Override public boolean isReadOnly() { return super.isReadOnly() || owner != null && owner.isReadOnly(); }

    public UVisibilityKind getVisibility() { return visibility; }

    public void setVisibility(UVisibilityKind v) { visibility = v; }

    public UScopeKind getOwnerScope() { return ownerScope; }

    public void setOwnerScope(UScopeKind k) { ownerScope = k; }

    public boolean isLeaf() { return leaf; }

    public void setLeaf(boolean b) { leaf = b; }

    public boolean isAbstract() { return abstractFlag; }

    public void setAbstract(boolean b) { abstractFlag = b; }

    /** Conditions are constraints of this operation; each is listed in getConstraints() once. */
    public void addPreCondition(UConstraint c) { c.addConstrainedElement(this); }

    public void addPostCondition(UConstraint c) { c.addConstrainedElement(this); }

    public void setBodyCondition(UConstraint c) { if (c != null) c.addConstrainedElement(this); }

    /** Collaborations that represent this operation. */
    public List getRepresentedOperationInv() { return representedOperationInv; }

    /** Parameter names (non-empty ones) must be unique. */
    @Override public void ensureWellFormed() {
        super.ensureWellFormed();
        Set<String> names = new HashSet<>();
        for (Object o : parameters) {
            String n = ((UParameter) o).getNameString();
            if (!n.isEmpty() && !names.add(n)) throw new UMLSemanticsException(UMLSemanticsException.NAME_DOUBLE_ERROR_MESSAGE);
        }
    }
}
