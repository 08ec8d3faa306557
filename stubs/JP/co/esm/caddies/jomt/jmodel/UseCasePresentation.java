// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.UseCasePresentation: a use case node.
package JP.co.esm.caddies.jomt.jmodel;

public class UseCasePresentation extends ClassifierPresentation implements IUseCasePresentation {
}
