// Stand-in for the host tool's type JP.co.esm.caddies.er.EREntity: an entity with attributes (ERAttribute) and indexes.
package JP.co.esm.caddies.er;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import JP.co.esm.caddies.er.exception.ERException;

public class EREntity extends JP.co.esm.caddies.uml.Foundation.Core.UClassifier {

    private final List erIndices = new ArrayList<>();
    private final Map<ERIndex, String> kinds = new HashMap<>();

    /** Attributes (addStructuralFeature(new ERAttribute())) whose isPrimaryKey() is true. */
    public List getPrimaryKeys() {
        List r = new ArrayList<>();
        for (Object o : getStructuralFeatures()) if (o instanceof ERAttribute && ((ERAttribute) o).isPrimaryKey()) r.add(o);
        return r;
    }

    public List getERIndices() { return erIndices; }

    /** Adds the index (its parent entity becomes this) with a kind text such as "BTREE"; returns it. */
    public ERIndex addERIndex(ERIndex i, String kind) { i.parentEntity = this; erIndices.add(i); kinds.put(i, kind); return i; }

    /** The kind given to addERIndex, "" if none. */
    public String getKind(ERIndex i) { return kinds.getOrDefault(i, ""); }

    /** Index names must be unique (ERException), then the classifier checks. */
    @Override public void ensureWellFormed() {
        Set<String> names = new HashSet<>();
        for (Object o : erIndices) {
            if (!names.add(((ERIndex) o).getNameString())) throw new ERException("er_index_name_double_error.message");
        }
        super.ensureWellFormed();
    }
}
