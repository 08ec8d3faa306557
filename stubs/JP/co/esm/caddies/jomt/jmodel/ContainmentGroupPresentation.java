// Stand-in type JP.co.esm.caddies.jomt.jmodel.ContainmentGroupPresentation (new, for IContainmentGroupPresentation): the shared node of grouped containment links.
package JP.co.esm.caddies.jomt.jmodel;

public class ContainmentGroupPresentation extends SharedGroupPresentation implements IContainmentGroupPresentation {

    public ContainmentGroupPresentation(String direction) { super(direction); }
}
