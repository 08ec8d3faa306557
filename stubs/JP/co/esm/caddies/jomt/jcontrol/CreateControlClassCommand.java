// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateControlClassCommand: draws an existing classifier as a control class.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateControlClassCommand extends CreateClassifierCommand {
}
