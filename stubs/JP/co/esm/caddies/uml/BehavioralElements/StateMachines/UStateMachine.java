// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UStateMachine: top state, transitions, diagram.
package JP.co.esm.caddies.uml.BehavioralElements.StateMachines;

import java.util.ArrayList;
import java.util.List;

import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

public class UStateMachine extends UModelElement {

    private final UCompositeState top = new UCompositeState();
    private final List transitions = new ArrayList<>();
    private final List submahinceInvs = new ArrayList<>();
    private UDiagram diagram;
    private UModelElement context;

    /** The top state; add the machine's vertexes with getTop().addSubvertex(v). */
    public UCompositeState getTop() { return top; }

    public List getTransitions() { return transitions; }

    /** Adds t to this machine; returns t. */
    public UTransition addTransition(UTransition t) { t.setStateMachine(this); return t; }

    /** Submachine states that refer to this machine. */
    public List getSubmahinceInvs() { return submahinceInvs; }

    public UDiagram getDiagram() { return diagram; }

    public void setDiagram(UDiagram d) { diagram = d; }

    public UModelElement getContext() { return context; }

    /** Makes e the described element: this machine joins e.getBehavior(). */
    public void setContext(UModelElement e) {
        if (context != null) context.getBehavior().remove(this);
        context = e;
        if (e != null) e.getBehavior().add(this);
    }
}
