// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UElement: root of the internal model.
package JP.co.esm.caddies.uml.Foundation.Core;

public class UElement implements JP.co.esm.caddies.uml.util.IExObservable {
}
