// Stand-in type JP.co.esm.caddies.jomt.jmodel.InstancePresentation (new, for building object diagrams): an instance specification box.
package JP.co.esm.caddies.jomt.jmodel;

public class InstancePresentation extends RectPresentation implements IInstancePresentation {
}
