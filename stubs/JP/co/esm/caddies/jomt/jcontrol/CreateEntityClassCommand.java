// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateEntityClassCommand: draws an existing classifier as an entity class.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateEntityClassCommand extends CreateClassifierCommand {
}
