// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UConnectorEnd: an end of a connector at a property.
package JP.co.esm.caddies.uml.Foundation.Core;

public class UConnectorEnd extends UModelElement {

    UConnector connector;
    private UAssociationEnd role;

    /** The connector this end belongs to. */
    public UConnector getAssociation() { return connector; }

    /** Attaches the end to a property (an association end or port-like end): listed in its getConnectorEnds(). */
    public void setRole(UAssociationEnd e) {
        if (role != null) role.getConnectorEnds().remove(this);
        role = e;
        if (e != null) e.getConnectorEnds().add(this);
    }
}
