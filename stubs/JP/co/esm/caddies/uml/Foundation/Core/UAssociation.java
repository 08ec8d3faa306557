// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UAssociation: an association with ordered ends.
package JP.co.esm.caddies.uml.Foundation.Core;

import java.util.ArrayList;
import java.util.List;

public class UAssociation extends UGeneralizableElement {

    private final List connections = new ArrayList<>();

    public List getConnections() { return connections; }

    public UAssociationEnd getConnection(int i) { return i < connections.size() ? (UAssociationEnd) connections.get(i) : null; }

    /** Appends the end and sets its association; returns it. */
    public <T extends UAssociationEnd> T addConnection(T end) { end.setAssociation(this); connections.add(end); return end; }
}
