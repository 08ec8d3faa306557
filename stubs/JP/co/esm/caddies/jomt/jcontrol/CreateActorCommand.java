// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateActorCommand: draws an existing classifier as an actor.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateActorCommand extends CreateClassifierCommand {
}
