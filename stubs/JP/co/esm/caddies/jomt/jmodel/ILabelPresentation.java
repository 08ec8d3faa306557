// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.ILabelPresentation: a presentation that can carry a label.
package JP.co.esm.caddies.jomt.jmodel;

public interface ILabelPresentation extends IJomtPresentation {
}
