// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UAssociationClass: a class that is also an association.
package JP.co.esm.caddies.uml.Foundation.Core;

import java.util.List;

public class UAssociationClass extends UClassifier {

    /** The association side of this class: its ends report it as their association; it is read-only with this class. */
    private final UAssociation association = new UAssociation() {
        @Override public boolean isReadOnly() { return UAssociationClass.this.isReadOnly(); }
    };

    public List getConnections() { return association.getConnections(); }

    public UAssociationEnd getConnection(int i) { return association.getConnection(i); }

    public <T extends UAssociationEnd> T addConnection(T end) { return association.addConnection(end); }
}
