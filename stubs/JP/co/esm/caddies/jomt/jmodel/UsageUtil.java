// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.UsageUtil: tells realizations from usages.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.uml.Foundation.Core.UUsage;

public class UsageUtil {

    public static boolean isRealization(UUsage u) { return u.isRealization(); }

    public static boolean isUsage(UUsage u) { return !u.isRealization(); }
}
