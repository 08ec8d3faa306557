package unnamed;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.jomt.jmodel.IRectPresentation;
import JP.co.esm.caddies.jomt.jmodel.PathPresentation;
import JP.co.esm.caddies.jomt.jmodel.TextPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UComment;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

import com.change_vision.jude.api.inf.model.IComment;
import com.change_vision.jude.api.inf.model.IDiagram;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * 図のラッパー
 * <p>
 * The target of every diagram editor. The kinds of diagram (class, use case, sequence ...)
 * derive from it; a diagram of no particular kind is a DiagramImpl itself.
 */
public class DiagramImpl extends NamedModelElement implements IDiagram {

    private UDiagram diagram;

    public DiagramImpl(UDiagram diagram) {
        super(diagram);
        this.diagram = diagram;
    }

    /**
     * The texts of the text presentations on the diagram.
     */
    public String[] getText() {
        List texts = new ArrayList();
        for (Object presentation : diagram.getPresentations()) {
            if (presentation instanceof TextPresentation) {
                texts.add(((TextPresentation) presentation).getName());
            }
        }
        return (String[]) texts.toArray(new String[0]);
    }

    /**
     * The comments (notes) drawn on the diagram.
     */
    public IComment[] getComments() {
        List comments = new ArrayList();
        for (Object presentation : diagram.getPresentations()) {
            Object model = ((IUPresentation) presentation).getModel();
            if (model instanceof UComment && !comments.contains(model)) {
                comments.add(model);
            }
        }
        return (IComment[]) ElementFactory.getInstance().wrapElements(comments).toArray(new IComment[0]);
    }

    /**
     * The smallest rectangle holding every box and every path point on the diagram; an empty
     * diagram gives an empty rectangle at the origin.
     */
    public Rectangle2D getBoundRect() {
        Rectangle2D bounds = null;
        for (Object presentation : diagram.getPresentations()) {
            if (presentation instanceof PathPresentation) {
                for (Pnt2d point : ((PathPresentation) presentation).getPoints()) {
                    bounds = include(bounds, point.x, point.y);
                }
            } else if (presentation instanceof IRectPresentation) {
                IRectPresentation rect = (IRectPresentation) presentation;
                Pnt2d location = ((IJomtPresentation) rect).getLocation();
                bounds = include(bounds, location.x, location.y);
                bounds = include(bounds, location.x + rect.getWidth(), location.y + rect.getHeight());
            }
        }
        return bounds == null ? new Rectangle2D.Double() : bounds;
    }

    private Rectangle2D include(Rectangle2D bounds, double x, double y) {
        if (bounds == null) {
            return new Rectangle2D.Double(x, y, 0, 0);
        }
        bounds.add(x, y);
        return bounds;
    }
}
