// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UPort: a port (UClassifier.getOwnedPorts).
package JP.co.esm.caddies.uml.Foundation.Core;

public class UPort extends UProperty {
}
