// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IBinaryRelationPresentation: a link between two presentations.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;

public interface IBinaryRelationPresentation extends IJomtPresentation {

    IUPresentation getSourcePresentation();

    void setSourcePresentation(IUPresentation p);

    IUPresentation getTargetPresentation();

    void setTargetPresentation(IUPresentation p);

    /** The route: both ends plus the bend points between them once connected. */
    Pnt2d[] getPoints();

    void setPoints(Pnt2d[] points);

    boolean isRightAngleConstraint();

    void setRightAngleConstraint(boolean b);
}
