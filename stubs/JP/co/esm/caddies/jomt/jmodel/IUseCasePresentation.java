// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IUseCasePresentation: the kind of a use case node.
package JP.co.esm.caddies.jomt.jmodel;

public interface IUseCasePresentation extends IClassifierPresentation {
}
