// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.Collaborations.USequenceDiagram: a sequence diagram over a collaboration.
package JP.co.esm.caddies.uml.BehavioralElements.Collaborations;

public class USequenceDiagram extends JP.co.esm.caddies.uml.Foundation.Core.UDiagram {

    private UCollaboration collaboration;

    public UCollaboration getCollaboration() { return collaboration; }

    /** Also sets c.getDiagram() to this. */
    public void setCollaboration(UCollaboration c) {
        collaboration = c;
        if (c != null && c.getDiagram() != this) c.setDiagram(this);
    }
}
