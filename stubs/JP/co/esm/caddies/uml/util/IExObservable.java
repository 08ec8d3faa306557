// Stand-in for the host tool's type JP.co.esm.caddies.uml.util.IExObservable: marker of model and presentation objects.
package JP.co.esm.caddies.uml.util;

public interface IExObservable {
}
