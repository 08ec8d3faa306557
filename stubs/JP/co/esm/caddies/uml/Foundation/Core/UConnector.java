// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UConnector: a connector between parts/ports (an item flow when stereotyped "itemFlow").
package JP.co.esm.caddies.uml.Foundation.Core;

import java.util.ArrayList;
import java.util.List;

public class UConnector extends UModelElement {

    private final List connections = new ArrayList<>();

    public List getConnections() { return connections; }

    /** Appends the end (its getAssociation() is this); returns it. */
    public UConnectorEnd addConnection(UConnectorEnd e) { e.connector = this; connections.add(e); return e; }
}
