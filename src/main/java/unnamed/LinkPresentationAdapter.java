package unnamed;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.jomt.jmodel.IBinaryRelationPresentation;
import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.jomt.jmodel.IMMLinkPresentation;
import JP.co.esm.caddies.jomt.jmodel.PathPresentation;

import com.change_vision.jude.api.inf.presentation.ILinkPresentation;
import com.change_vision.jude.api.inf.presentation.INodePresentation;
import com.change_vision.jude.api.inf.presentation.IPresentation;

import java.awt.geom.Point2D;

/**
 * リンク表現のラッパー
 * <p>
 * A line or a relation drawn between two presentations. A mind-map link reports the type "Edge".
 */
public class LinkPresentationAdapter extends PresentationImpl implements ILinkPresentation {

    public LinkPresentationAdapter(IJomtPresentation presentation) {
        super(presentation);
    }

    @Override
    public String getType() {
        return rawPresentation instanceof IMMLinkPresentation ? "Edge" : super.getType();
    }

    /**
     * The node at the target end; null for a plain line.
     */
    public INodePresentation getTarget() {
        if (rawPresentation instanceof IBinaryRelationPresentation) {
            IPresentation target = ElementFactory.getInstance().getPresentation(
                    ((IBinaryRelationPresentation) rawPresentation).getTargetPresentation());
            if (target instanceof INodePresentation) {
                return (INodePresentation) target;
            }
        }
        return null;
    }

    /**
     * The route from the source end to the target end.
     */
    public Point2D[] getPoints() {
        Pnt2d[] points = ((PathPresentation) rawPresentation).getPoints();
        Point2D[] result = new Point2D[points.length];
        for (int i = 0; i < points.length; i++) {
            result[i] = new Point2D.Double(points[i].x, points[i].y);
        }
        return result;
    }
}
