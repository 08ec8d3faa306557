// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.ComponentPresentation: a component node.
package JP.co.esm.caddies.jomt.jmodel;

public class ComponentPresentation extends ClassifierPresentation implements IComponentPresentation {
}
