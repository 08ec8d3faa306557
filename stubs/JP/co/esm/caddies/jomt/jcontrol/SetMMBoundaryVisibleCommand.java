// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.SetMMBoundaryVisibleCommand: shows or hides the boundary of topics.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.IMMTopicPresentation;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;

public class SetMMBoundaryVisibleCommand extends CommandBase {

    private IUPresentation[] presentations = new IUPresentation[0];
    private boolean visible;

    public SetMMBoundaryVisibleCommand() { super(false); }

    public void setPresentations(IUPresentation[] presentations) { this.presentations = presentations; }

    /** Needs an open transaction on doc; sets topic and the given presentations (the last flag is not used here). */
    public void setBoundaryVisible(JomtEntityStore doc, IMMTopicPresentation topic, boolean visible, boolean undoable) {
        check(doc);
        this.visible = visible;
        topic.setBoundaryVisible(visible);
        run();
    }

    @Override protected void run() {
        for (IUPresentation p : presentations) if (p instanceof IMMTopicPresentation) ((IMMTopicPresentation) p).setBoundaryVisible(visible);
    }
}
