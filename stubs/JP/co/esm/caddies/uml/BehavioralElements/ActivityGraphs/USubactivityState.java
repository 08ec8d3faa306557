// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.USubactivityState: a node that calls another activity.
package JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs;

public class USubactivityState extends JP.co.esm.caddies.uml.BehavioralElements.StateMachines.USubmachineState {
}
