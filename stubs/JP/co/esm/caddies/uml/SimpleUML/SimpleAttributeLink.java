// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleAttributeLink: a slot's value as an instance named by the text.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAttributeLink;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UInstance;

public class SimpleAttributeLink extends SimpleModelElement {

    public SimpleAttributeLink(EntityStore store, UAttributeLink l) { super(store, l); }

    public UInstance getValue() { return ((UAttributeLink) element).getValue(); }

    /** Stores a value instance named value (null clears it). */
    public void setValue(String value) {
        check();
        UInstance v = null;
        if (value != null) { v = new UInstance(); v.setNameString(value); }
        ((UAttributeLink) element).setValue(v);
    }
}
