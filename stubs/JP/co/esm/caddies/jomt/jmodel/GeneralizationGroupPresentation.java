// Stand-in type JP.co.esm.caddies.jomt.jmodel.GeneralizationGroupPresentation (new, for IGeneralizationGroupPresentation): the shared node of grouped generalization links.
package JP.co.esm.caddies.jomt.jmodel;

public class GeneralizationGroupPresentation extends SharedGroupPresentation implements IGeneralizationGroupPresentation {

    public GeneralizationGroupPresentation(String direction) { super(direction); }
}
