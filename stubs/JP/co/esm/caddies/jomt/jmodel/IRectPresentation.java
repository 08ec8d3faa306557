// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IRectPresentation: a box with size, nested in an optional container.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;

import java.util.ArrayList;
import java.util.List;

public interface IRectPresentation extends ILabelPresentation {

    double getWidth();

    double getHeight();

    void setWidth(double width);

    void setHeight(double height);

    void setSize(double width, double height);

    /** The box this one is drawn inside, or null. */
    IRectPresentation getContainer();

    /** Moves this box into c (null: top level), keeping both sides. */
    void setContainer(IRectPresentation c);

    /** The boxes directly inside this one (live list). */
    List getSubElements();

    /** All boxes inside this one, at any depth. */
    default List getAllSubElements() {
        List all = new ArrayList<>();
        for (Object o : getSubElements()) { all.add(o); all.addAll(((IRectPresentation) o).getAllSubElements()); }
        return all;
    }

    default Pnt2d getCenter() { Pnt2d l = getLocation(); return new Pnt2d(l.x + getWidth() / 2, l.y + getHeight() / 2); }
}
