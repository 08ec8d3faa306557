// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreatePackageCommand: draws an existing package, optionally inside a parent node.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.IPackagePresentation;
import JP.co.esm.caddies.jomt.jmodel.IRectPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

public class CreatePackageCommand extends CommandBase {

    private IPackagePresentation node;
    private IRectPresentation parent;
    private UPackage model;

    public CreatePackageCommand() { super(false); }

    public void a(IPackagePresentation node) { this.node = node; }

    public void a(UDiagram d) { diagram = d; }

    public void a(IRectPresentation parent) { this.parent = parent; }

    public void a(UPackage pkg) { model = pkg; }

    @Override protected void run() { place(node, model, parent); }
}
