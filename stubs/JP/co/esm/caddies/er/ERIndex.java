// Stand-in for the host tool's type JP.co.esm.caddies.er.ERIndex: an index of an entity over some of its attributes.
package JP.co.esm.caddies.er;

import java.util.ArrayList;
import java.util.List;

public class ERIndex extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {

    private final List erAttributes = new ArrayList<>();
    private final List erRelationships = new ArrayList<>();
    private boolean unique;
    private boolean key;
    EREntity parentEntity;

    public List getERAttributes() { return erAttributes; }

    /** Relationships that use this index (kept by ERRelationship.setERIndex). */
    public List getERRelationships() { return erRelationships; }

    public EREntity getParentEntity() { return parentEntity; }

    public boolean isUnique() { return unique; }

    public void setUnique(boolean b) { unique = b; }

    public boolean isKey() { return key; }

    public void setKey(boolean b) { key = b; }
}
