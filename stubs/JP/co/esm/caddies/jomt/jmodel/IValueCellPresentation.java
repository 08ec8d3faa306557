// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IValueCellPresentation: the kind of a matrix value cell (its name is the value).
package JP.co.esm.caddies.jomt.jmodel;

public interface IValueCellPresentation extends IJomtPresentation {
}
