// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateTestCaseCommand: draws an existing classifier as a test case.
package JP.co.esm.caddies.jomt.jcontrol;

public class CreateTestCaseCommand extends CreateClassifierCommand {
}
