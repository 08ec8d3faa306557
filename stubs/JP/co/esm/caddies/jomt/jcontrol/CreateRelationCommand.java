// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateRelationCommand: draws an existing binary relation between two nodes (a: source, b: target).
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.IBinaryRelationPresentation;
import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

public class CreateRelationCommand extends CommandBase {

    private IJomtPresentation source;
    private IJomtPresentation target;
    private IBinaryRelationPresentation link;
    private UModelElement model;

    public CreateRelationCommand() { super(false); }

    public void a(IJomtPresentation source) { this.source = source; }

    public void b(IJomtPresentation target) { this.target = target; }

    public void a(UDiagram d) { diagram = d; }

    public void a(IBinaryRelationPresentation link) { this.link = link; }

    public void a_(UModelElement relation) { model = relation; }

    public void c(boolean interactive) { }

    @Override protected void run() { connect(link, source, target, model); }
}
