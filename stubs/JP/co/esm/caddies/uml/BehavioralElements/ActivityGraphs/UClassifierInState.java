// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UClassifierInState: a classifier in given states.
package JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs;

import java.util.ArrayList;
import java.util.List;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;

public class UClassifierInState extends UClassifier {

    private UClassifier type;
    private final List inStates = new ArrayList<>();

    /** The base classifier. */
    public UClassifier getType() { return type; }

    public void setType(UClassifier c) { type = c; }

    /** The states (UState) the base is in. */
    public List getInStates() { return inStates; }
}
