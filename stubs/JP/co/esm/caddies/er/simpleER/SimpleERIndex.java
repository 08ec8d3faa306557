// Stand-in for the host tool's type JP.co.esm.caddies.er.simpleER.SimpleERIndex: edits an ER index.
package JP.co.esm.caddies.er.simpleER;

import JP.co.esm.caddies.er.ERAttribute;
import JP.co.esm.caddies.er.ERIndex;
import JP.co.esm.caddies.golf.model.EntityStore;

public class SimpleERIndex extends JP.co.esm.caddies.uml.SimpleUML.SimpleModelElement {

    public SimpleERIndex(EntityStore store, ERIndex i) { super(store, i); }

    private ERIndex index() { return (ERIndex) element; }

    public void addAttribute(ERAttribute a) { check(); if (!index().getERAttributes().contains(a)) index().getERAttributes().add(a); }

    public void removeAttribute(ERAttribute a) { check(); index().getERAttributes().remove(a); }

    public void setUnique(boolean b) { check(); index().setUnique(b); }

    public void setKey(boolean b) { check(); index().setKey(b); }
}
