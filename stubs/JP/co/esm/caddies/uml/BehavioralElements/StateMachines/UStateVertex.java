// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UStateVertex: a vertex with its transitions.
package JP.co.esm.caddies.uml.BehavioralElements.StateMachines;

import java.util.ArrayList;
import java.util.List;

public class UStateVertex extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {

    private final List incomings = new ArrayList<>();
    private final List outgoings = new ArrayList<>();
    UCompositeState container;

    public List getIncomings() { return incomings; }

    public List getOutgoings() { return outgoings; }

    /** The composite state (or region, or a machine's top) holding this vertex. */
    public UCompositeState getContainer() { return container; }
}
