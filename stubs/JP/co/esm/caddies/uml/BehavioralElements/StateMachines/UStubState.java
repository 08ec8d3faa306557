// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UStubState: a stub (connection point) state.
package JP.co.esm.caddies.uml.BehavioralElements.StateMachines;

public class UStubState extends UStateVertex {
}
