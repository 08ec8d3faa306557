// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IClassifierPresentation: the kind of a classifier node.
package JP.co.esm.caddies.jomt.jmodel;

public interface IClassifierPresentation extends IRectPresentation {
}
