// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateModelCommand: draws an existing model.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateModelCommand extends CreatePackageCommand {
}
