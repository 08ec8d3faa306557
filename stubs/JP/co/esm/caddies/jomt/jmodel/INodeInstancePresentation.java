// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.INodeInstancePresentation: the kind of a node instance box (getAllSubElements gives its residents).
package JP.co.esm.caddies.jomt.jmodel;

public interface INodeInstancePresentation extends IInstancePresentation {
}
