// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateBoundaryClassCommand: draws an existing classifier as a boundary class.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateBoundaryClassCommand extends CreateClassifierCommand {
}
