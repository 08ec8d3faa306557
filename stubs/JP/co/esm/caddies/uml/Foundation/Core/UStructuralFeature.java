// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UStructuralFeature: typed, multiplicity, scope, owner.
package JP.co.esm.caddies.uml.Foundation.Core;

import JP.co.esm.caddies.uml.Foundation.DataTypes.UChangeableKind;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UExpression;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UMultiplicity;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UScopeKind;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UVisibilityKind;

public class UStructuralFeature extends UModelElement {

    private UClassifier type;
    private UClassifier owner;
    private UMultiplicity multiplicity = new UMultiplicity();
    private UChangeableKind changeable = UChangeableKind.NONE;
    private UVisibilityKind visibility = UVisibilityKind.PUBLIC;
    private UScopeKind ownerScope = UScopeKind.INSTANCE;
    private UScopeKind targetScope = UScopeKind.INSTANCE;
    private UExpression initialValue = new UExpression("");
    private String typeModifier = "";

    public UClassifier getType() { return type; }

    public void setType(UClassifier c) { type = c; }

    /** The classifier that holds this feature (set by UClassifier.addStructuralFeature). */
    public UClassifier getOwner() { return owner; }

    public void setOwner(UClassifier c) { owner = c; }

    /** Also read-only when its classifier is. */
    @Override public boolean isReadOnly() { return super.isReadOnly() || owner != null && owner.isReadOnly(); }

    public UMultiplicity getMultiplicity() { return multiplicity; }

    public void setMultiplicity(UMultiplicity m) { multiplicity = m == null ? new UMultiplicity() : m; }

    public UChangeableKind getChangeable() { return changeable; }

    public void setChangeable(UChangeableKind k) { changeable = k; }

    public UVisibilityKind getVisibility() { return visibility; }

    public void setVisibility(UVisibilityKind v) { visibility = v; }

    public UScopeKind getOwnerScope() { return ownerScope; }

    public void setOwnerScope(UScopeKind k) { ownerScope = k; }

    public UScopeKind getTargetScope() { return targetScope; }

    public void setTargetScope(UScopeKind k) { targetScope = k; }

    /** The modifier written after the type name ("*", "&", ...), "" when none. */
    public String getTypeModifier() { return typeModifier; }

    public void setTypeModifier(String s) { typeModifier = s == null ? "" : s; }

    public UExpression getInitialValue() { return initialValue; }

    public void setInitialValue(String s) { initialValue = new UExpression(s); }
}
