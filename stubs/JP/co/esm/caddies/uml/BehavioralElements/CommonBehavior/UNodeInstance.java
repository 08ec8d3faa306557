// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UNodeInstance: an instance of a node.
package JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior;

public class UNodeInstance extends UInstance {
}
