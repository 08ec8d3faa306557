// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleElementOwnership: sets the visibility of an ownership.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.Foundation.Core.UElementOwnership;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UVisibilityKind;

public class SimpleElementOwnership extends SimpleUml {

    public SimpleElementOwnership(EntityStore store, UElementOwnership o) { super(store, o); }

    public void setVisiblity(UVisibilityKind v) { check(); ((UElementOwnership) element).setVisibility(v); }
}
