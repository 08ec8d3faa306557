// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleClassifier: abstract, active, final (leaf) flags.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;

public class SimpleClassifier extends SimpleModelElement {

    public SimpleClassifier(EntityStore store, UClassifier c) { super(store, c); }

    private UClassifier c() { return (UClassifier) element; }

    public void setAbstract(boolean b) { check(); c().setAbstract(b); }

    public void setActive(boolean b) { check(); c().setActive(b); }

    /** Sets the leaf flag. */
    public void setFinal(boolean b) { check(); c().setLeaf(b); }
}
