// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UAssociationClass: a class that is also an association.
package JP.co.esm.caddies.uml.Foundation.Core;

import java.util.ArrayList;
import java.util.List;

public class UAssociationClass extends UClassifier {

    private final List connections = new ArrayList<>();

    public List getConnections() { return connections; }

    public UAssociationEnd getConnection(int i) { return i < connections.size() ? (UAssociationEnd) connections.get(i) : null; }

    public <T extends UAssociationEnd> T addConnection(T end) { connections.add(end); return end; }
}
