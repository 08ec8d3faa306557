// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UAttribute: an attribute of a classifier.
package JP.co.esm.caddies.uml.Foundation.Core;

public class UAttribute extends UProperty {
}
