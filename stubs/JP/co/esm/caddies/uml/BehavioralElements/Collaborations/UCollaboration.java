// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCollaboration: roles, interactions, its diagram.
package JP.co.esm.caddies.uml.BehavioralElements.Collaborations;

import java.util.ArrayList;
import java.util.List;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

public class UCollaboration extends JP.co.esm.caddies.uml.Foundation.Core.UNamespace {

    private final List interactions = new ArrayList<>();
    private UDiagram diagram;

    /** Own the roles (UClassifierRole) and association roles with addOwnedElement. */
    public List getInteractions() { return interactions; }

    /** Adds i with this as its context; returns i. */
    public UInteraction addInteraction(UInteraction i) { i.context = this; interactions.add(i); return i; }

    /** The sequence or communication diagram of this collaboration. */
    public UDiagram getDiagram() { return diagram; }

    /** Also makes a USequenceDiagram point back here. */
    public void setDiagram(UDiagram d) {
        diagram = d;
        if (d instanceof USequenceDiagram && ((USequenceDiagram) d).getCollaboration() != this) ((USequenceDiagram) d).setCollaboration(this);
    }

    /** Makes this collaboration represent c (c.getRepresentedClassifierInv()). */
    public void setRepresentedClassifier(UClassifier c) { c.getRepresentedClassifierInv().add(this); }
}
