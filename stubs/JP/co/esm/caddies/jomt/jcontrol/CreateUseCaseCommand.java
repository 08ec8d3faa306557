// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateUseCaseCommand: draws an existing classifier as a use case.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateUseCaseCommand extends CreateClassifierCommand {
}
