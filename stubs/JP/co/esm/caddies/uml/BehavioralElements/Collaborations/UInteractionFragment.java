// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteractionFragment: covers lifelines, sits in an interaction or operand.
package JP.co.esm.caddies.uml.BehavioralElements.Collaborations;

import java.util.ArrayList;
import java.util.List;

public class UInteractionFragment extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {

    private final List covereds = new ArrayList<>();
    UInteraction enclosingInteraction;

    /** Covered lifelines (UClassifierRole). */
    public List getCovereds() { return covereds; }

    /** Covers role: role.getConveredBy() gets this fragment. */
    public void addCovered(UClassifierRole role) { covereds.add(role); role.getConveredBy().add(this); }

    public UInteraction getEnclosingInteraction() { return enclosingInteraction; }
}
