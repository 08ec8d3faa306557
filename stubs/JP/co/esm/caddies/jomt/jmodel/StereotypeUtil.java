// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.StereotypeUtil: stereotype queries.
package JP.co.esm.caddies.jomt.jmodel;

import java.util.Set;

public class StereotypeUtil {

    private static final Set<String> ICONS = Set.of("actor", "boundary", "control", "entity");

    /** Is s drawn as an icon (actor, boundary, control, entity)? */
    public static boolean isIconStereotype(String s) { return s != null && ICONS.contains(s); }
}
