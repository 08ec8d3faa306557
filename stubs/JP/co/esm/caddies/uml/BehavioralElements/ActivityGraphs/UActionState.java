// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UActionState: an action node.
package JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs;

public class UActionState extends JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UState {
}
