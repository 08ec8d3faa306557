// Stand-in type JP.co.esm.caddies.jomt.jmodel.NodeInstancePresentation (new, for building object diagrams): a node instance box holding resident instances.
package JP.co.esm.caddies.jomt.jmodel;

public class NodeInstancePresentation extends InstancePresentation implements INodeInstancePresentation {
}
