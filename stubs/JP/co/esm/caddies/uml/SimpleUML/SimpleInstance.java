// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleInstance: sets an instance's classifier.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UInstance;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;

public class SimpleInstance extends SimpleModelElement {

    public SimpleInstance(EntityStore store, UInstance i) { super(store, i); }

    /** Makes c the instance's (single) classifier; null clears it. */
    public void addClassifier(UClassifier c) {
        check();
        UInstance i = (UInstance) element;
        i.getAllClassifiers().clear();
        i.addClassifier(c);
    }
}
