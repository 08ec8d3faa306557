// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.LinePresentation: a free line drawn on a diagram.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;

public class LinePresentation extends PathPresentation {

    public void setStartLocation(Pnt2d p) { setEnd(false, p); }

    public void setEndLocation(Pnt2d p) { setEnd(true, p); }
}
