// Stand-in helper type JP.co.esm.caddies.jomt.jmodel.SharedGroupPresentation (new): the shared node of grouped links.
package JP.co.esm.caddies.jomt.jmodel;

import java.util.ArrayList;
import java.util.List;

public class SharedGroupPresentation extends RectPresentation {

    private final List links = new ArrayList<>();
    private String direction;

    public SharedGroupPresentation(String direction) { this.direction = direction; }

    /** The grouped links, in order. */
    public List getLinks() { return links; }

    /** "vertical" or "horizontal". */
    public String getDirection() { return direction; }

    public void setDirection(String direction) { this.direction = direction; }
}
