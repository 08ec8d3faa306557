// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.AssociationPresentation: an association link.
package JP.co.esm.caddies.jomt.jmodel;

public class AssociationPresentation extends BinaryRelationPresentation {
}
