// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IGeneralizationGroupPresentation: the kind of a shared generalization group node.
package JP.co.esm.caddies.jomt.jmodel;

public interface IGeneralizationGroupPresentation extends IRectPresentation {
}
