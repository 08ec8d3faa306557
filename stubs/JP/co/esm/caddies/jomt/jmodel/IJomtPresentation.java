// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IJomtPresentation: a drawn presentation with depth, location, label and style.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;

import java.util.Map;

public interface IJomtPresentation extends JP.co.esm.caddies.uml.Foundation.Core.IUPresentation {

    int getDepth();

    void setDepth(int depth);

    Pnt2d getLocation();

    void setLocation(Pnt2d location);

    int getNotationType();

    void setNotationType(int type);

    /** The label text (a topic's or note's text, a value cell's value). */
    String getName();

    void setName(String name);

    /** Style entries such as "fill.color"; the live map. */
    Map getStyleMap();
}
