// Stand-in for the host tool's type JP.co.esm.caddies.er.simpleER.SimpleERAttribute: foreign-key helpers.
package JP.co.esm.caddies.er.simpleER;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import JP.co.esm.caddies.er.ERAttribute;
import JP.co.esm.caddies.golf.model.EntityStore;

public class SimpleERAttribute extends JP.co.esm.caddies.uml.SimpleUML.SimpleAttribute {

    public SimpleERAttribute(EntityStore store, ERAttribute a) { super(store, a); }

    /** Candidates that can be identified with a foreign key referring to pk: plain (non-FK) ER attributes of pk's type. */
    public static List getLegalKeys(List candidates, ERAttribute pk) {
        List r = new ArrayList<>();
        for (Object o : candidates) {
            if (o instanceof ERAttribute && o != pk && ((ERAttribute) o).getReferencedPrimaryKey() == null
                    && Objects.equals(((ERAttribute) o).getType(), pk.getType())) r.add(o);
        }
        return r;
    }

    public void setIdentifiedAttribute(ERAttribute a) { check(); ((ERAttribute) element).setIdentifiedAttribute(a); }
}
