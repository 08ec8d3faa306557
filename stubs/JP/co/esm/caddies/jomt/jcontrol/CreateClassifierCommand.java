// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateClassifierCommand: draws an existing classifier, optionally inside a parent node.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

public class CreateClassifierCommand extends CommandBase {

    private IJomtPresentation parent;
    private IUPresentation node;
    private UClassifier model;

    public CreateClassifierCommand() { super(false); }

    public void a(IJomtPresentation parent) { this.parent = parent; }

    public void a(IUPresentation node) { this.node = node; }

    public void a(UDiagram d) { diagram = d; }

    public void a(UClassifier classifier) { model = classifier; }

    public void b(boolean interactive) { }

    @Override protected void run() { place(node, model, parent); }
}
