// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.PresentationUtil: presentation queries on a diagram.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

public class PresentationUtil {

    /** The smallest depth of the diagram's presentations; 0 for an empty diagram. */
    public static int getMinDepth(UDiagram diagram) {
        int min = Integer.MAX_VALUE;
        for (Object p : diagram.getPresentations()) {
            if (p instanceof IJomtPresentation) min = Math.min(min, ((IJomtPresentation) p).getDepth());
        }
        return min == Integer.MAX_VALUE ? 0 : min;
    }
}
