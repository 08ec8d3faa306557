// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreatePartCommand: draws an existing part (a property) inside its class's node.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UProperty;

public class CreatePartCommand extends CommandBase {

    private UProperty model;
    private IJomtPresentation parent;
    private IUPresentation node;

    public CreatePartCommand() { super(false); }

    public void a(UProperty part) { model = part; }

    public void a(IJomtPresentation parent) { this.parent = parent; }

    public void a(IUPresentation node) { this.node = node; }

    public void a(UDiagram d) { diagram = d; }

    @Override protected void run() { place(node, model, parent); }
}
