// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleGeneralization: re-points a generalization's ends.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.Foundation.Core.UGeneralizableElement;
import JP.co.esm.caddies.uml.Foundation.Core.UGeneralization;

public class SimpleGeneralization extends SimpleModelElement {

    public SimpleGeneralization(EntityStore store, UGeneralization g) { super(store, g); }

    public void setChild(UGeneralizableElement e) { check(); ((UGeneralization) element).setSubtype(e); }

    public void setParent(UGeneralizableElement e) { check(); ((UGeneralization) element).setSupertype(e); }
}
