// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCombinedFragment: operator and operands.
package JP.co.esm.caddies.uml.BehavioralElements.Collaborations;

import java.util.ArrayList;
import java.util.List;

public class UCombinedFragment extends UInteractionFragment {

    private final List operands = new ArrayList<>();

    public List getOperands() { return operands; }

    /** Adds op with this as its enclosing fragment; returns op. */
    public UInteractionOperand addOperand(UInteractionOperand op) { op.enclosingFragment = this; operands.add(op); return op; }
}
