// Stand-in for the host tool's type JP.co.esm.caddies.er.ERRelationshipEnd: an end of a relationship; its name is the verb phrase.
package JP.co.esm.caddies.er;

public class ERRelationshipEnd extends JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd {
}
