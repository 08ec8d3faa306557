// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IPackagePresentation: the kind of a package node.
package JP.co.esm.caddies.jomt.jmodel;

public interface IPackagePresentation extends IRectPresentation {
}
