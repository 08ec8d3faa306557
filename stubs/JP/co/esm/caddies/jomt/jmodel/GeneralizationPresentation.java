// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.GeneralizationPresentation: a generalization link (source: supertype node, target: subtype node).
package JP.co.esm.caddies.jomt.jmodel;

public class GeneralizationPresentation extends BinaryRelationPresentation implements IGeneralizationPresentation {

    private IGeneralizationGroupPresentation sharedGroup;

    public boolean isShared() { return sharedGroup != null; }

    public IGeneralizationGroupPresentation getSharedGroup() { return sharedGroup; }

    public void setSharedGroup(IGeneralizationGroupPresentation g) { sharedGroup = g; }
}
