// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IInstancePresentation: the kind of an instance box (getContainer gives the box it lies in).
package JP.co.esm.caddies.jomt.jmodel;

public interface IInstancePresentation extends IRectPresentation {
}
