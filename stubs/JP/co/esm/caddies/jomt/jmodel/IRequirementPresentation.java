// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IRequirementPresentation: the kind of a requirement node.
package JP.co.esm.caddies.jomt.jmodel;

public interface IRequirementPresentation extends IClassifierPresentation {
}
