// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UComponentInstance: an instance of a component.
package JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior;

public class UComponentInstance extends UInstance {
}
