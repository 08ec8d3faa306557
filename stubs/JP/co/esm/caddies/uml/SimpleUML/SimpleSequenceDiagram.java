// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleSequenceDiagram: sets the argument of a sequence diagram's interaction.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteraction;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.USequenceDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

public class SimpleSequenceDiagram extends SimpleModelElement {

    public SimpleSequenceDiagram(EntityStore store, UDiagram d) { super(store, d); }

    /** Writes the argument of the first interaction of the diagram's collaboration (read by UInteraction.getArgument). */
    public void setArgument(String s) {
        check();
        ((UInteraction) ((USequenceDiagram) element).getCollaboration().getInteractions().get(0)).setArgument(s);
    }
}
