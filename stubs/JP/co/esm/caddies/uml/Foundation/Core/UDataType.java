// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UDataType.
package JP.co.esm.caddies.uml.Foundation.Core;

public class UDataType extends UClassifier {
}
