// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteractionOperand: guard, nested fragments and messages.
package JP.co.esm.caddies.uml.BehavioralElements.Collaborations;

import java.util.ArrayList;
import java.util.List;

import JP.co.esm.caddies.uml.Foundation.Core.UConstraint;

public class UInteractionOperand extends UInteractionFragment {

    private final List fragments = new ArrayList<>();
    private final List messages = new ArrayList<>();
    private UConstraint guard;
    UCombinedFragment enclosingFragment;

    public List getFragments() { return fragments; }

    /** Nests f in this operand; returns f. */
    public <T extends UInteractionFragment> T addFragment(T f) { fragments.add(f); return f; }

    /** Messages inside this operand (add with getMessages().add(m)). */
    public List getMessages() { return messages; }

    /** The guard, a constraint whose name is the guard text, or null. */
    public UConstraint getGuard() { return guard; }

    public void setGuard(UConstraint c) { guard = c; }

    public UCombinedFragment getEnclosingFragment() { return enclosingFragment; }
}
