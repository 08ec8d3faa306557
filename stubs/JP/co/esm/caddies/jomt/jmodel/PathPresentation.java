// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.PathPresentation: a polyline with an optional name label.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;

public class PathPresentation extends StylePresentation {

    private Pnt2d[] points = new Pnt2d[0];
    private ILabelPresentation namePresentation;

    public Pnt2d[] getPoints() { return points; }

    public void setPoints(Pnt2d[] points) { this.points = points; }

    /** The first point, or the plain location while the path has none. */
    @Override public Pnt2d getLocation() { return points.length > 0 ? points[0] : super.getLocation(); }

    public ILabelPresentation getNamePresentation() { return namePresentation; }

    public void setNamePresentation(ILabelPresentation label) { namePresentation = label; }

    /** Replaces the first (or, with last, the last) point, adding one when the path is too short. */
    protected void setEnd(boolean last, Pnt2d p) {
        if (points.length < 2) points = new Pnt2d[] { points.length > 0 ? points[0] : p, p };
        points = points.clone();
        points[last ? points.length - 1 : 0] = p;
    }
}
