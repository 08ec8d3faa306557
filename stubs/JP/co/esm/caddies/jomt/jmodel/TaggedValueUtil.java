// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.TaggedValueUtil: tag lookup.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;

public class TaggedValueUtil {

    /** The tag of that key, or null. */
    public static UTaggedValue getTaggedValue(UModelElement e, String key) { return e.getTaggedValue(key); }
}
