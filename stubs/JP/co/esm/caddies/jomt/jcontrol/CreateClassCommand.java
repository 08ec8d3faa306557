// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateClassCommand: draws an existing classifier as a class.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateClassCommand extends CreateClassifierCommand {
}
