// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.PartPresentation: a part node of a composite structure.
package JP.co.esm.caddies.jomt.jmodel;

public class PartPresentation extends RectPresentation {

    private boolean stereotypeVisibility = true;

    public boolean isStereotypeVisibility() { return stereotypeVisibility; }

    public void setStereotypeVisibility(boolean b) { stereotypeVisibility = b; }
}
