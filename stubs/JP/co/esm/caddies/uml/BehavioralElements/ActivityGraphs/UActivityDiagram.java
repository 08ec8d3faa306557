// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UActivityDiagram: an activity diagram (partitions are the models of its presentations).
package JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs;

public class UActivityDiagram extends JP.co.esm.caddies.uml.Foundation.Core.UDiagram {
}
