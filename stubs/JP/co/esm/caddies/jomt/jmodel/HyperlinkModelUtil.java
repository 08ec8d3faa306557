// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.HyperlinkModelUtil: the hyperlinks of each element.
package JP.co.esm.caddies.jomt.jmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

public class HyperlinkModelUtil {

    private static final Map<UModelElement, List<Hyperlink>> LINKS = new WeakHashMap<>();

    /** The element's hyperlinks in order (live list). */
    public static List getHyperlinks(UModelElement e) { return LINKS.computeIfAbsent(e, k -> new ArrayList<>()); }

    /** Plain adder (no transaction check; callers check). */
    public static Hyperlink addHyperlink(UModelElement e, Hyperlink h) { h.owner = e; getHyperlinks(e).add(h); return h; }

    /** Removes h from its owner's links. */
    public static boolean removeHyperlink(Hyperlink h) { return h.owner != null && getHyperlinks(h.owner).remove(h); }
}
