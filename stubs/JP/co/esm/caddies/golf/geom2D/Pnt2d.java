// Stand-in for the host tool's type JP.co.esm.caddies.golf.geom2D.Pnt2d: a point with public coordinates.
package JP.co.esm.caddies.golf.geom2D;

public class Pnt2d {

    public double x;
    public double y;

    public Pnt2d() { }

    public Pnt2d(double x, double y) { this.x = x; this.y = y; }
}
