// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.ContainmentPresentation: a containment link (source: container node, target: contained node).
package JP.co.esm.caddies.jomt.jmodel;

public class ContainmentPresentation extends BinaryRelationPresentation implements IContainmentPresentation {

    private IContainmentGroupPresentation sharedGroup;

    public boolean isShared() { return sharedGroup != null; }

    public IContainmentGroupPresentation getSharedGroup() { return sharedGroup; }

    public void setSharedGroup(IContainmentGroupPresentation g) { sharedGroup = g; }
}
