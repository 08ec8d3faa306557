// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateRequirementCommand: draws an existing classifier as a requirement.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateRequirementCommand extends CreateClassifierCommand {
}
