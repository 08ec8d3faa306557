// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateInterfaceCommand: draws an existing classifier as an interface.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateInterfaceCommand extends CreateClassifierCommand {
}
