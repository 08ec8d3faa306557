// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IContainmentPresentation: a containment link, maybe in a shared group.
package JP.co.esm.caddies.jomt.jmodel;

public interface IContainmentPresentation extends IBinaryRelationPresentation {

    boolean isShared();

    IContainmentGroupPresentation getSharedGroup();

    void setSharedGroup(IContainmentGroupPresentation g);
}
