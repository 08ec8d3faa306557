// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.BinaryRelationPresentation: a path from a source to a target presentation.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;

public class BinaryRelationPresentation extends PathPresentation implements IBinaryRelationPresentation {

    private IUPresentation source;
    private IUPresentation target;
    private boolean rightAngle;

    public IUPresentation getSourcePresentation() { return source; }

    public void setSourcePresentation(IUPresentation p) { source = p; }

    public IUPresentation getTargetPresentation() { return target; }

    public void setTargetPresentation(IUPresentation p) { target = p; }

    public boolean isRightAngleConstraint() { return rightAngle; }

    public void setRightAngleConstraint(boolean b) { rightAngle = b; }

    public Pnt2d getSourceEndPnt() { Pnt2d[] p = getPoints(); return p.length > 0 ? p[0] : null; }

    public Pnt2d getTargetEndPnt() { Pnt2d[] p = getPoints(); return p.length > 0 ? p[p.length - 1] : null; }

    public void setSourceEnd(Pnt2d p) { setEnd(false, p); }

    public void setTargetEnd(Pnt2d p) { setEnd(true, p); }
}
