// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UAssociationEndRole: an end of an association role, typed by a UClassifierRole.
package JP.co.esm.caddies.uml.BehavioralElements.Collaborations;

public class UAssociationEndRole extends JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd {
}
