// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateComponentCommand: draws an existing classifier as a component.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateComponentCommand extends CreateClassifierCommand {
}
