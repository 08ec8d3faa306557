// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateNodeCommand: draws an existing classifier as a node.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateNodeCommand extends CreateClassifierCommand {
}
