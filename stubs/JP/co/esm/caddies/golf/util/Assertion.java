// Stand-in for the host tool's type JP.co.esm.caddies.golf.util.Assertion: fail() reports an impossible state.
package JP.co.esm.caddies.golf.util;

public class Assertion {

    public static void fail() {
        throw new IllegalStateException("Assertion failed.");
    }
}
