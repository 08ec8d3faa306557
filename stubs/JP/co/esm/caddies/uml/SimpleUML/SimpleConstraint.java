// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleConstraint: creates and names a constraint of an element.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.Foundation.Core.UConstraint;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

public class SimpleConstraint extends SimpleModelElement {

    public SimpleConstraint(EntityStore store) { super(store, null); }

    public SimpleConstraint(EntityStore store, UConstraint c) { super(store, c); }

    /** A new constraint listed once in owner.getConstraints(); later calls of this helper act on it. */
    public UConstraint createConstraint(UModelElement owner) {
        check();
        UConstraint c = new UConstraint();
        c.addConstrainedElement(owner);
        element = c;
        return c;
    }
}
