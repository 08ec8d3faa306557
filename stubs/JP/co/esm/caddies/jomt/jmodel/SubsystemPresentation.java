// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.SubsystemPresentation: a subsystem node with its display flags.
package JP.co.esm.caddies.jomt.jmodel;

public class SubsystemPresentation extends PackagePresentation {

    private boolean detailVisibility;
    private boolean parameterDirectionKindVisibility;

    public boolean isDetailVisibility() { return detailVisibility; }

    public void setDetailVisibility(boolean b) { detailVisibility = b; }

    public void setParameterDirectionKindVisibility(boolean b) { parameterDirectionKindVisibility = b; }
}
