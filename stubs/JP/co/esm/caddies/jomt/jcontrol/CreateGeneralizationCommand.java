// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateGeneralizationCommand: draws an existing generalization from the supertype's node (a) to the subtype's node (b).
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.IGeneralizationPresentation;
import JP.co.esm.caddies.jomt.jmodel.ILabelPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

public class CreateGeneralizationCommand extends CommandBase {

    private ILabelPresentation source;
    private ILabelPresentation target;
    private IGeneralizationPresentation link;
    private UModelElement model;

    public CreateGeneralizationCommand() { super(false); }

    public void a(ILabelPresentation superNode) { source = superNode; }

    public void b(ILabelPresentation subNode) { target = subNode; }

    public void a(UDiagram d) { diagram = d; }

    public void a(IGeneralizationPresentation link) { this.link = link; }

    public void a(UModelElement generalization) { model = generalization; }

    @Override protected void run() { connect(link, source, target, model); }
}
