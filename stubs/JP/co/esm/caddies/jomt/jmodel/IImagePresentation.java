// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IImagePresentation: the kind of a picture box.
package JP.co.esm.caddies.jomt.jmodel;

public interface IImagePresentation extends IRectPresentation {
}
