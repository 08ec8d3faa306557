// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.RequirementPresentation: a requirement node.
package JP.co.esm.caddies.jomt.jmodel;

public class RequirementPresentation extends ClassifierPresentation implements IRequirementPresentation {
}
