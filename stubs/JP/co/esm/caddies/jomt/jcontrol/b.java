// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.b: gives a new node presentation its default size by kind.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.IArtifactPresentation;
import JP.co.esm.caddies.jomt.jmodel.IClassifierPresentation;
import JP.co.esm.caddies.jomt.jmodel.IComponentPresentation;
import JP.co.esm.caddies.jomt.jmodel.INodePresentation;
import JP.co.esm.caddies.jomt.jmodel.IRequirementPresentation;
import JP.co.esm.caddies.jomt.jmodel.ITestCasePresentation;
import JP.co.esm.caddies.jomt.jmodel.IUseCasePresentation;

public class b {

    public static void a(IRequirementPresentation p) { p.setSize(120, 70); }

    public static void a(ITestCasePresentation p) { p.setSize(100, 50); }

    public static void a(IUseCasePresentation p) { p.setSize(100, 50); }

    public static void a(IComponentPresentation p) { p.setSize(110, 60); }

    public static void a(IArtifactPresentation p) { p.setSize(90, 60); }

    public static void a(INodePresentation p) { p.setSize(120, 80); }

    public static void a(IClassifierPresentation p) { p.setSize(90, 60); }
}
