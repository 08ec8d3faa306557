// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UObjectFlowState: an object node typed by a classifier(-in-state).
package JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;

public class UObjectFlowState extends JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UState {

    private UClassifier type;

    public UClassifier getType() { return type; }

    public void setType(UClassifier c) { type = c; }
}
