// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleStructuralFeature: edits type, multiplicity, scope, visibility, ... of a feature.
package JP.co.esm.caddies.uml.SimpleUML;

import java.util.Map;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.Foundation.Core.UAttribute;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UStructuralFeature;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UChangeableKind;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UMultiplicity;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UScopeKind;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UVisibilityKind;
import JP.co.esm.caddies.uml.util.TypeExpression;

public class SimpleStructuralFeature extends SimpleModelElement {

    public SimpleStructuralFeature(EntityStore store, UStructuralFeature f) { super(store, f); }

    protected UStructuralFeature f() { return (UStructuralFeature) element; }

    public void setType(UClassifier c) { check(); f().setType(c); }

    public void setChangeable(UChangeableKind k) { check(); f().setChangeable(k); }

    public void setMultiplicity(UMultiplicity m) { check(); f().setMultiplicity(m); }

    public void setVisibility(UVisibilityKind v) { check(); f().setVisibility(v); }

    public void setOwnerScope(UScopeKind k) { check(); f().setOwnerScope(k); }

    public void setTargetScope(UScopeKind k) { check(); f().setTargetScope(k); }

    public void setTypeModifier(String s) { check(); f().setTypeModifier(s); }

    /** Read back with getInitialValue().getBody().getBody(). */
    public void setInitialValue(String s) { check(); f().setInitialValue(s); }

    /** Kept as the tag "derive" = "true" (false removes it). */
    public void setIsDerivedElement(Boolean b) { setTaggedValue("derive", Boolean.TRUE.equals(b) ? "true" : null); }

    /** Key "t2": a TypeExpression giving the type and, for an attribute, its dimension (multiplicity "*" per dimension, none for 0). */
    public void setParameters(Map map) {
        check();
        Object t = map.get("t2");
        if (t instanceof TypeExpression) {
            TypeExpression te = (TypeExpression) t;
            f().setType(te.getClassifier());
            if (f() instanceof UAttribute && te.getDimension() != TypeExpression.getDimention(f().getMultiplicity()).length() / 2) {
                f().setMultiplicity(TypeExpression.toMultiplicity(te.getDimension()));
            }
        }
    }
}
