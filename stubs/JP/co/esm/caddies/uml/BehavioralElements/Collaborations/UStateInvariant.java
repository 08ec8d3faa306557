// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UStateInvariant: a state invariant on a lifeline.
package JP.co.esm.caddies.uml.BehavioralElements.Collaborations;

public class UStateInvariant extends UInteractionFragment {
}
