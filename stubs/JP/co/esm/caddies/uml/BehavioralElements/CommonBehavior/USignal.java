// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.USignal: a signal.
package JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior;

public class USignal extends JP.co.esm.caddies.uml.Foundation.Core.UClassifier {
}
