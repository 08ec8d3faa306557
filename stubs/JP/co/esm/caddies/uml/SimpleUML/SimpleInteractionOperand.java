// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleInteractionOperand: sets an operand's guard.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteractionOperand;
import JP.co.esm.caddies.uml.Foundation.Core.UConstraint;

public class SimpleInteractionOperand extends SimpleModelElement {

    public SimpleInteractionOperand(EntityStore store, UInteractionOperand op) { super(store, op); }

    /** The guard becomes a constraint named s (getGuard().getNameString()). */
    public void setGuard(String s) {
        check();
        UConstraint c = new UConstraint();
        c.setNameString(s);
        ((UInteractionOperand) element).setGuard(c);
    }
}
