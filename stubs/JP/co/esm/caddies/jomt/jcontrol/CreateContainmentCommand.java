// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateContainmentCommand: moves the contained node's element into the container's element and draws the link; leaves the link unset when not allowed.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jcontrol.mode.CreateContainmentMode;
import JP.co.esm.caddies.jomt.jmodel.IContainmentPresentation;
import JP.co.esm.caddies.jomt.jmodel.ILabelPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UNamespace;

public class CreateContainmentCommand extends CommandBase {

    private IContainmentPresentation link;
    private ILabelPresentation container;
    private ILabelPresentation contained;

    public CreateContainmentCommand() { super(false); }

    public void a(IContainmentPresentation link) { this.link = link; }

    public void a(ILabelPresentation container) { this.container = container; }

    public void b(ILabelPresentation contained) { this.contained = contained; }

    public void a(UDiagram d) { diagram = d; }

    public void a(boolean interactive) { }

    @Override protected void run() {
        if (!CreateContainmentMode.a(container, contained)) return;
        ((UNamespace) container.getModel()).addOwnedElement(contained.getModel());
        connect(link, container, contained, null);
    }
}
