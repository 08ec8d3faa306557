// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UUsage: a usage, or a realization when so marked.
package JP.co.esm.caddies.uml.Foundation.Core;

public class UUsage extends UDependency {

    private boolean realization;

    public boolean isRealization() { return realization; }

    public void setRealization(boolean b) { realization = b; }
}
