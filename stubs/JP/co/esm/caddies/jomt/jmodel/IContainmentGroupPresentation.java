// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IContainmentGroupPresentation: the kind of a shared containment group node.
package JP.co.esm.caddies.jomt.jmodel;

public interface IContainmentGroupPresentation extends IRectPresentation {
}
