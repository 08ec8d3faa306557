// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IGeneralizationPresentation: a generalization link, maybe in a shared group.
package JP.co.esm.caddies.jomt.jmodel;

public interface IGeneralizationPresentation extends IBinaryRelationPresentation {

    boolean isShared();

    IGeneralizationGroupPresentation getSharedGroup();

    void setSharedGroup(IGeneralizationGroupPresentation g);
}
