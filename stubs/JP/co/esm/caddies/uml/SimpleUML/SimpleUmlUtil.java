// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleUmlUtil: finds the helper for an element; detaches elements.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.er.*;
import JP.co.esm.caddies.er.simpleER.*;
import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.jomt.jmodel.Project;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.*;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.*;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.*;
import JP.co.esm.caddies.uml.Foundation.Core.*;
import JP.co.esm.caddies.uml.java.JUParameter;

public class SimpleUmlUtil {

    private static EntityStore entityStore;

    public static void setEntityStore(EntityStore s) { entityStore = s; }

    /** The current project's store; the one given to setEntityStore only when there is no current project
     *  (all routes lead to one project, and a stale store of an earlier project must not be used). */
    static EntityStore currentStore() {
        Project p = ProjectManager.getCurrentProject();
        return p != null ? p.doc : entityStore;
    }

    /** The helper of the element's kind over the current store, null for null. */
    public static SimpleUml getSimpleUml(UElement x) {
        EntityStore s = currentStore();
        if (x == null) return null;
        if (x instanceof UAttributeLink) return new SimpleAttributeLink(s, (UAttributeLink) x);
        if (x instanceof UDependency) return new SimpleDependency(s, (UDependency) x);
        if (x instanceof ERRelationship) return new SimpleERRelationship(s, (ERRelationship) x);
        if (x instanceof ERRelationshipEnd) return new SimpleERRelationshipEnd(s, (ERRelationshipEnd) x);
        if (x instanceof ERIndex) return new SimpleERIndex(s, (ERIndex) x);
        if (x instanceof ERAttribute) return new SimpleERAttribute(s, (ERAttribute) x);
        if (x instanceof UClassifierRole) return new SimpleClassifierRole(s, (UClassifierRole) x);
        if (x instanceof UClassifier) return new SimpleClassifier(s, (UClassifier) x);
        if (x instanceof UConstraint) return new SimpleConstraint(s, (UConstraint) x);
        if (x instanceof UAttribute) return new SimpleAttribute(s, (UAttribute) x);
        if (x instanceof UAssociationEnd) return new SimpleAssociationEnd(s, (UAssociationEnd) x);
        if (x instanceof UStructuralFeature) return new SimpleStructuralFeature(s, (UStructuralFeature) x);
        if (x instanceof UOperation) return new SimpleOperation(s, (UOperation) x);
        if (x instanceof JUParameter) return new JSimpleParameter(s, (JUParameter) x);
        if (x instanceof UParameter) return new SimpleParameter(s, (UParameter) x);
        if (x instanceof UGeneralization) return new SimpleGeneralization(s, (UGeneralization) x);
        if (x instanceof UInstance) return new SimpleInstance(s, (UInstance) x);
        if (x instanceof ULinkEnd) return new SimpleLinkEnd(s, (ULinkEnd) x);
        if (x instanceof UInteractionOperand) return new SimpleInteractionOperand(s, (UInteractionOperand) x);
        if (x instanceof UInteractionUse) return new SimpleInteractionUse(s, (UInteractionUse) x);
        if (x instanceof USequenceDiagram) return new SimpleSequenceDiagram(s, (USequenceDiagram) x);
        if (x instanceof UModelElement) return new SimpleModelElement(s, (UModelElement) x);
        return new SimpleUml(s, x);
    }

    /** Plain removal of e from the model: owner lists, relation ends, presentations' models. No transaction check. */
    public static void detach(UElement e) {
        if (e instanceof UConstraint) ((UConstraint) e).detach();
        if (e instanceof UTransition) ((UTransition) e).detach();
        if (e instanceof UAction && ((UAction) e).getOwnerState() != null) ((UAction) e).getOwnerState().removeAction((UAction) e);
        if (e instanceof UGeneralization) { ((UGeneralization) e).setSubtype(null); ((UGeneralization) e).setSupertype(null); }
        if (e instanceof UDependency) {
            UDependency d = (UDependency) e;
            for (Object c : d.getClient().toArray()) d.removeClient((UModelElement) c);
            for (Object c : d.getSupplier().toArray()) d.removeSupplier((UModelElement) c);
        }
        if (e instanceof UStructuralFeature) {
            UStructuralFeature f = (UStructuralFeature) e;
            if (f.getOwner() != null) { f.getOwner().getStructuralFeatures().remove(f); f.getOwner().getOwnedPorts().remove(f); f.setOwner(null); }
            if (f instanceof UAssociationEnd) ((UAssociationEnd) f).setType(null);
        }
        if (e instanceof UOperation && ((UOperation) e).getOwner() != null) {
            ((UOperation) e).getOwner().getBehavioralFeatures().remove(e);
            ((UOperation) e).setOwner(null);
        }
        if (e instanceof UParameter && ((UParameter) e).getBehavioralFeature() != null) ((UParameter) e).getBehavioralFeature().removeParameter((UParameter) e);
        if (e instanceof UStateVertex && ((UStateVertex) e).getContainer() != null) ((UStateVertex) e).getContainer().removeSubvertex((UStateVertex) e);
        if (e instanceof UModelElement) {
            UModelElement m = (UModelElement) e;
            if (m.getNamespace() != null) m.getNamespace().removeOwnedElement(m);
            if (!(m instanceof UDiagram)) for (Object p : m.getPresentations().toArray()) ((IUPresentation) p).setModel(null);
        }
    }
}
