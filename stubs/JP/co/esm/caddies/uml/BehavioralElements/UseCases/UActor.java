// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.UseCases.UActor: an actor.
package JP.co.esm.caddies.uml.BehavioralElements.UseCases;

public class UActor extends JP.co.esm.caddies.uml.Foundation.Core.UClassifier {
}
