// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.StateRegionUtil: bounds of a state's region.
package JP.co.esm.caddies.jomt.jmodel;

import java.awt.geom.Rectangle2D;
import java.util.List;

import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UCompositeState;

public class StateRegionUtil {

    /**
     * The box of the state's first drawn presentation; a region of an orthogonal state without its own
     * presentation gets its horizontal band of the container's box. Empty (0,0,0,0) when nothing is drawn or s is null.
     */
    public static Rectangle2D getRegionBounds(UCompositeState s) {
        if (s == null) return new Rectangle2D.Double();
        IRectPresentation p = rect(s);
        if (p != null) return new Rectangle2D.Double(p.getLocation().x, p.getLocation().y, p.getWidth(), p.getHeight());
        UCompositeState c = s.getContainer();
        IRectPresentation cp = c == null ? null : rect(c);
        if (cp == null || !c.isOrthogonal()) return new Rectangle2D.Double();
        List regions = c.getSubvertexes();
        double h = cp.getHeight() / regions.size();
        return new Rectangle2D.Double(cp.getLocation().x, cp.getLocation().y + h * regions.indexOf(s), cp.getWidth(), h);
    }

    private static IRectPresentation rect(UCompositeState s) {
        for (Object o : s.getPresentations()) if (o instanceof IRectPresentation) return (IRectPresentation) o;
        return null;
    }
}
