// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleInteractionUse: argument and referred interaction of a use.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteraction;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteractionUse;

public class SimpleInteractionUse extends SimpleModelElement {

    public SimpleInteractionUse(EntityStore store, UInteractionUse u) { super(store, u); }

    public void setArgument(String s) { check(); ((UInteractionUse) element).setArgument(s); }

    public void setRefersto(UInteraction i) { check(); ((UInteractionUse) element).setRefersTo(i); }
}
