// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd: end of an association, typed by its participant.
package JP.co.esm.caddies.uml.Foundation.Core;

import java.util.ArrayList;
import java.util.List;

public class UAssociationEnd extends UProperty {

    private UAssociation association;
    private String navigableType = "unspecified navigable";
    private final List qualifiers = new ArrayList<>();
    private final List connectorEnds = new ArrayList<>();

    /** Also keeps the participant's getAssociationEnds() in step. */
    @Override public void setType(UClassifier c) {
        if (getType() != null) getType().getAssociationEnds().remove(this);
        super.setType(c);
        if (c != null) c.getAssociationEnds().add(this);
    }

    public UAssociation getAssociation() { return association; }

    void setAssociation(UAssociation a) { association = a; }

    /** Also read-only when its association is. */
    @Override public boolean isReadOnly() { return super.isReadOnly() || association != null && association.isReadOnly(); }

    /** The other end of a binary association, or null. */
    public UAssociationEnd getOppositeAssociationEnd() {
        if (association == null || association.getConnections().size() != 2) return null;
        return association.getConnection(0) == this ? association.getConnection(1) : association.getConnection(0);
    }

    /** "navigable", "non navigable" or "unspecified navigable". */
    public String getNavigableType() { return navigableType; }

    public void setNavigableType(String s) { navigableType = s; }

    public List getQualifiers() { return qualifiers; }

    public List getConnectorEnds() { return connectorEnds; }
}
