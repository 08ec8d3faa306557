// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.ITestCasePresentation: the kind of a test case node.
package JP.co.esm.caddies.jomt.jmodel;

public interface ITestCasePresentation extends IClassifierPresentation {
}
