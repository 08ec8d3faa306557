// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.RectPresentation: a box (location is the upper-left corner).
package JP.co.esm.caddies.jomt.jmodel;

import java.util.ArrayList;
import java.util.List;

public class RectPresentation extends StylePresentation implements IRectPresentation {

    private double width = 80;
    private double height = 40;
    private IRectPresentation container;
    private final List subElements = new ArrayList<>();

    public double getWidth() { return width; }

    public double getHeight() { return height; }

    public void setWidth(double width) { this.width = width; }

    public void setHeight(double height) { this.height = height; }

    public void setSize(double width, double height) { this.width = width; this.height = height; }

    public IRectPresentation getContainer() { return container; }

    public void setContainer(IRectPresentation c) {
        if (container != null) container.getSubElements().remove(this);
        container = c;
        if (c != null) c.getSubElements().add(this);
    }

    public List getSubElements() { return subElements; }
}
