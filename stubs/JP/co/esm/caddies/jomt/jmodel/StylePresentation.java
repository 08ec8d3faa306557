// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.StylePresentation: base of the drawn presentations (style map, depth, location, label).
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.uml.Foundation.Core.UPresentation;

import java.util.HashMap;
import java.util.Map;

public class StylePresentation extends UPresentation implements IJomtPresentation {

    private final Map styleMap = new HashMap<>();
    private int depth;
    private int notationType;
    private Pnt2d location = new Pnt2d(0, 0);
    private String name = "";

    public Map getStyleMap() { return styleMap; }

    public int getDepth() { return depth; }

    public void setDepth(int depth) { this.depth = depth; }

    public int getNotationType() { return notationType; }

    public void setNotationType(int type) { notationType = type; }

    public Pnt2d getLocation() { return location; }

    public void setLocation(Pnt2d location) { this.location = location; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
