// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UAssociationRole: a link between lifelines on a communication diagram.
package JP.co.esm.caddies.uml.BehavioralElements.Collaborations;

public class UAssociationRole extends JP.co.esm.caddies.uml.Foundation.Core.UAssociation {
}
