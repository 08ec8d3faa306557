// Stand-in type JP.co.esm.caddies.jomt.jcontrol.CommandBase (new, no host counterpart): transaction handling and placing shared by the diagram and mind-map commands.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.jomt.jmodel.IBinaryRelationPresentation;
import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.jomt.jmodel.IRectPresentation;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.jomt.jmodel.Project;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

public abstract class CommandBase {

    protected UDiagram diagram;
    private final boolean flagging;
    private boolean badTransaction;
    private boolean exception;

    /** flagging: a missing transaction or a failure (such as editing a deleted diagram) only sets a flag; otherwise both throw. */
    protected CommandBase(boolean flagging) { this.flagging = flagging; }

    /** Ignored: the caller's transaction on the current project is always required. */
    public void setUseTransaction(boolean use) { }

    public void setDiagram(UDiagram diagram) { this.diagram = diagram; }

    public void execute() {
        badTransaction = exception = false;
        JomtEntityStore doc = currentDoc();
        if (!flagging) { check(doc); run(); return; }
        if (doc == null || !doc.isInTransaction()) { badTransaction = true; return; }
        try {
            if (diagram != null && diagram.getNamespace() == null) throw new IllegalStateException("The diagram is not in the model.");
            run();
        } catch (RuntimeException e) { exception = true; }
    }

    /** The edit itself, run inside the caller's transaction. */
    protected abstract void run();

    public boolean hasBadTransaction() { return badTransaction; }

    public boolean hasException() { return exception; }

    static JomtEntityStore currentDoc() {
        Project p = ProjectManager.getCurrentProject();
        return p == null ? null : p.doc;
    }

    static void check(EntityStore store) {
        if (store == null) throw new BadTransactionException();
        store.checkTransaction();
    }

    /** Shows model with node on the diagram, inside parent when that is a box. */
    protected void place(IUPresentation node, UModelElement model, IJomtPresentation parent) {
        node.setModel(model);
        if (parent instanceof IRectPresentation && node instanceof IRectPresentation) ((IRectPresentation) node).setContainer((IRectPresentation) parent);
        diagram.addPresentation(node);
    }

    /** Connects link from src to tgt showing model; the route becomes src centre, the bend points, tgt centre. */
    protected void connect(IBinaryRelationPresentation link, IUPresentation src, IUPresentation tgt, UModelElement model) {
        Pnt2d[] bends = link.getPoints();
        Pnt2d[] route = new Pnt2d[bends.length + 2];
        System.arraycopy(bends, 0, route, 1, bends.length);
        route[0] = centre(src);
        route[route.length - 1] = centre(tgt);
        link.setPoints(route);
        link.setSourcePresentation(src);
        link.setTargetPresentation(tgt);
        place(link, model, null);
    }

    private static Pnt2d centre(IUPresentation p) {
        if (p instanceof IRectPresentation) return ((IRectPresentation) p).getCenter();
        return p instanceof IJomtPresentation ? ((IJomtPresentation) p).getLocation() : new Pnt2d(0, 0);
    }
}
