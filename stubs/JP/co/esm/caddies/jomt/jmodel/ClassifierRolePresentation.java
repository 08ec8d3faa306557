// Stand-in type JP.co.esm.caddies.jomt.jmodel.ClassifierRolePresentation (new, for building sequence diagrams): a lifeline head.
package JP.co.esm.caddies.jomt.jmodel;

public class ClassifierRolePresentation extends RectPresentation implements IClassifierRolePresentation {
}
