// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.ULink: a link with ordered ends.
package JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior;

import java.util.ArrayList;
import java.util.List;

public class ULink extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {

    private final List connections = new ArrayList<>();

    public List getConnections() { return connections; }

    /** Appends the end and makes this its link; returns it. */
    public ULinkEnd addConnection(ULinkEnd e) { e.link = this; connections.add(e); return e; }
}
