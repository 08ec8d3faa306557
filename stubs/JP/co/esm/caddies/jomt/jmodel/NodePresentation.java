// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.NodePresentation: a deployment node.
package JP.co.esm.caddies.jomt.jmodel;

public class NodePresentation extends ClassifierPresentation implements INodePresentation {
}
