// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteraction: messages, fragments, gates, argument.
package JP.co.esm.caddies.uml.BehavioralElements.Collaborations;

import java.util.ArrayList;
import java.util.List;

public class UInteraction extends UInteractionFragment {

    private final List messages = new ArrayList<>();
    private final List fragments = new ArrayList<>();
    private final List formalGates = new ArrayList<>();
    private String argument = "";
    UCollaboration context;

    /** The collaboration holding this interaction (UCollaboration.addInteraction). */
    public UCollaboration getContext() { return context; }

    public String getArgument() { return argument; }

    public void setArgument(String s) { argument = s; }

    public List getMessages() { return messages; }

    /** Adds m to this interaction; returns m. */
    public UMessage addMessage(UMessage m) { messages.add(m); return m; }

    public List getFragments() { return fragments; }

    /** Adds a top-level fragment (combined fragment, interaction use, state invariant); returns it. */
    public <T extends UInteractionFragment> T addFragment(T f) { f.enclosingInteraction = this; fragments.add(f); return f; }

    public List getAllFormalGates() { return formalGates; }
}
