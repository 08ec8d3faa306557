// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.DeleteFromDgmCommand: removes presentations from their diagram, with attached links and (for topics) child topics.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.IBinaryRelationPresentation;
import JP.co.esm.caddies.jomt.jmodel.IMMTopicPresentation;
import JP.co.esm.caddies.jomt.jmodel.IRectPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

import java.util.ArrayList;

public class DeleteFromDgmCommand extends CommandBase {

    private IUPresentation[] presentations = new IUPresentation[0];

    public DeleteFromDgmCommand() { super(true); }

    public void setUsingTransaction(boolean use) { }

    public void setInteractive(boolean interactive) { }

    public void setPresentations(IUPresentation[] presentations) { this.presentations = presentations; }

    public boolean hasTransactionError() { return hasBadTransaction(); }

    @Override protected void run() { for (IUPresentation p : presentations) delete(p); }

    private static void delete(IUPresentation p) {
        UDiagram d = p.getDiagram();
        if (d == null) return;
        p.setDiagram(null);
        p.setModel(null);
        if (p instanceof IMMTopicPresentation) {
            IMMTopicPresentation t = (IMMTopicPresentation) p;
            for (Object c : new ArrayList<>(t.getChildren())) delete((IUPresentation) c);
            t.setParent(null, -1);
        }
        if (p instanceof IRectPresentation) {
            IRectPresentation r = (IRectPresentation) p;
            for (Object c : new ArrayList<>(r.getSubElements())) ((IRectPresentation) c).setContainer(null);
            r.setContainer(null);
        }
        for (Object o : new ArrayList<>(d.getPresentations())) {
            if (o instanceof IBinaryRelationPresentation && (((IBinaryRelationPresentation) o).getSourcePresentation() == p
                    || ((IBinaryRelationPresentation) o).getTargetPresentation() == p)) delete((IUPresentation) o);
        }
    }
}
