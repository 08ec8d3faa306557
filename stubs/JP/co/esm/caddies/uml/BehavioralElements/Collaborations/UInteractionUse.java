// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteractionUse: refers to another interaction.
package JP.co.esm.caddies.uml.BehavioralElements.Collaborations;

import java.util.ArrayList;
import java.util.List;

public class UInteractionUse extends UInteractionFragment {

    private final List actualGates = new ArrayList<>();
    private String argument = "";
    private UInteraction refersTo;

    public String getArgument() { return argument; }

    public void setArgument(String s) { argument = s; }

    public UInteraction getRefersTo() { return refersTo; }

    public void setRefersTo(UInteraction i) { refersTo = i; }

    public List getAllActualGates() { return actualGates; }
}
