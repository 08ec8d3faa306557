// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UInterface.
package JP.co.esm.caddies.uml.Foundation.Core;

public class UInterface extends UClassifier {
}
