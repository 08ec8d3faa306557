// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.TestCasePresentation: a test case node.
package JP.co.esm.caddies.jomt.jmodel;

public class TestCasePresentation extends ClassifierPresentation implements ITestCasePresentation {
}
