// Stand-in type JP.co.esm.caddies.jomt.jmodel.ValueCellPresentation (new, for building matrices): a value cell of a matrix; its name is the value.
package JP.co.esm.caddies.jomt.jmodel;

public class ValueCellPresentation extends StylePresentation implements IValueCellPresentation {

    private boolean auto;

    /** An auto cell shows a value the tool derives; API edits leave it alone. */
    public boolean isAuto() { return auto; }

    public void setAuto(boolean auto) { this.auto = auto; }
}
