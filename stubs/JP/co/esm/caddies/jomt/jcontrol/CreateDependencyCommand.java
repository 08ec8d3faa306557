// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateDependencyCommand: draws an existing dependency.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateDependencyCommand extends CreateRelationCommand {
}
