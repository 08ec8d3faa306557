// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UFinalState: a final state.
package JP.co.esm.caddies.uml.BehavioralElements.StateMachines;

public class UFinalState extends UState {
}
