// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleClassifierRole: sets a lifeline's base classifier.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UClassifierRole;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;

public class SimpleClassifierRole extends SimpleClassifier {

    public SimpleClassifierRole(EntityStore store, UClassifierRole r) { super(store, r); }

    public void setBase(UClassifier c) { check(); ((UClassifierRole) element).setBase(c); }
}
