// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleUml: base of the editing helpers; every mutator checks the transaction.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.Foundation.Core.UElement;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

public class SimpleUml {

    protected final EntityStore store;
    protected Object element;

    public SimpleUml(EntityStore store, Object element) {
        this.store = store;
        this.element = element;
    }

    /** Throws BadTransactionException unless the store (or, without one, the current project's) is in a transaction. */
    protected void check() {
        EntityStore s = store != null ? store : SimpleUmlUtil.currentStore();
        if (s == null) throw new BadTransactionException();
        s.checkTransaction();
    }

    /** Takes the element out of the model (its owner's and relations' lists). */
    public void remove() {
        check();
        SimpleUmlUtil.detach((UElement) element);
    }

    public void setName(String name) {
        check();
        ((UModelElement) element).setNameString(name);
    }
}
