// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IComponentPresentation: the kind of a component node.
package JP.co.esm.caddies.jomt.jmodel;

public interface IComponentPresentation extends IClassifierPresentation {
}
