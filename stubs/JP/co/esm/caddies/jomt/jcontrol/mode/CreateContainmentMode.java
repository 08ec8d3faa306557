// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.mode.CreateContainmentMode: the rule for drawing a containment.
package JP.co.esm.caddies.jomt.jcontrol.mode;

import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.Foundation.Core.UNamespace;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

public class CreateContainmentMode {

    /** May container's element own contained's element: a namespace, not a class owning a package, no ownership cycle. */
    public static boolean a(IUPresentation container, IUPresentation contained) {
        if (container == null || contained == null || container == contained) return false;
        UModelElement owner = container.getModel();
        UModelElement owned = contained.getModel();
        if (!(owner instanceof UNamespace) || owned == null || owned == owner || owned instanceof UDiagram) return false;
        if (owner instanceof UClassifier && owned instanceof UPackage) return false;
        for (UModelElement m = owner.getNamespace(); m != null; m = m.getNamespace()) {
            if (m == owned) return false;
        }
        return true;
    }
}
