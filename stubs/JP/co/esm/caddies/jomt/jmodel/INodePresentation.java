// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.INodePresentation: the kind of a deployment node.
package JP.co.esm.caddies.jomt.jmodel;

public interface INodePresentation extends IClassifierPresentation {
}
