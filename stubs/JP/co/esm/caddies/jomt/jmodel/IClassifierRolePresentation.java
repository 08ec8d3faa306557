// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IClassifierRolePresentation: the kind of a lifeline head.
package JP.co.esm.caddies.jomt.jmodel;

public interface IClassifierRolePresentation extends IRectPresentation {
}
