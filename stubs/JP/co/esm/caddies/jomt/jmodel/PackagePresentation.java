// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.PackagePresentation: a package node.
package JP.co.esm.caddies.jomt.jmodel;

public class PackagePresentation extends RectPresentation implements IPackagePresentation {
}
