// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UClassifier: features, association ends, ports, templates.
package JP.co.esm.caddies.uml.Foundation.Core;

import java.util.ArrayList;
import java.util.List;

public class UClassifier extends UGeneralizableElement implements UTemplateableElement {

    private final List structuralFeatures = new ArrayList<>();
    private final List behavioralFeatures = new ArrayList<>();
    private final List associationEnds = new ArrayList<>();
    private final List ownedPorts = new ArrayList<>();
    private final List templateBinding = new ArrayList<>();
    private final List representedClassifierInv = new ArrayList<>();
    private boolean active;
    private UTemplateSignature ownedTemplateSignature;
    UTemplateParameter owningParameter;

    /** Attributes (not ports, not association ends). */
    public List getStructuralFeatures() { return structuralFeatures; }

    /** Adds the attribute (a port goes to getOwnedPorts) and makes this its owner; returns f. */
    public <T extends UStructuralFeature> T addStructuralFeature(T f) {
        f.setOwner(this);
        (f instanceof UPort ? ownedPorts : structuralFeatures).add(f);
        return f;
    }

    /** Operations. */
    public List getBehavioralFeatures() { return behavioralFeatures; }

    /** Adds the operation and makes this its owner; returns op. */
    public UOperation addOperation(UOperation op) { op.setOwner(this); behavioralFeatures.add(op); return op; }

    /** Association ends typed by this classifier (kept by UAssociationEnd.setType). */
    public List getAssociationEnds() { return associationEnds; }

    public List getOwnedPorts() { return ownedPorts; }

    public boolean isActive() { return active; }

    public void setActive(boolean b) { active = b; }

    public UTemplateSignature getOwnedTemplateSignature() { return ownedTemplateSignature; }

    public void setOwnedTemplateSignature(UTemplateSignature s) { ownedTemplateSignature = s; if (s != null) s.setTemplate(this); }

    /** Bindings in which this classifier is the bound element. */
    public List getTemplateBinding() { return templateBinding; }

    /** The template parameter this classifier is the parameter of, or null. */
    public UTemplateParameter getOwningParameter() { return owningParameter; }

    /** Collaborations that represent this classifier. */
    public List getRepresentedClassifierInv() { return representedClassifierInv; }
}
