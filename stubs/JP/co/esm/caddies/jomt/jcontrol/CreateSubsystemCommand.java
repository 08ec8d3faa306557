// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateSubsystemCommand: draws an existing subsystem.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateSubsystemCommand extends CreatePackageCommand {
}
