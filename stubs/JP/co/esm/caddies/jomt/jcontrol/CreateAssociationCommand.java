// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateAssociationCommand: draws an existing association.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateAssociationCommand extends CreateRelationCommand {
}
