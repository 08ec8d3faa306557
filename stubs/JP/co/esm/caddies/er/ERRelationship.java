// Stand-in for the host tool's type JP.co.esm.caddies.er.ERRelationship: parent end = connection 0, child end = connection 1.
package JP.co.esm.caddies.er;

import java.util.ArrayList;
import java.util.List;

public class ERRelationship extends JP.co.esm.caddies.uml.Foundation.Core.UAssociation {

    private final List fks = new ArrayList<>();
    private boolean identifying;
    private boolean multiToMulti;
    private boolean parentOptionality;
    private ERIndex erIndex;

    /** Builds parent and child ends (child multiplicity "0..*") typed by the two entities. */
    public ERRelationship(EREntity parent, EREntity child) {
        addConnection(new ERRelationshipEnd()).setType(parent);
        ERRelationshipEnd c = addConnection(new ERRelationshipEnd());
        c.setType(child);
        c.setMultiplicity(new JP.co.esm.caddies.uml.Foundation.DataTypes.UMultiplicity("0..*"));
    }

    public ERRelationshipEnd getParentRelationshipEnd() { return (ERRelationshipEnd) getConnection(0); }

    public ERRelationshipEnd getChildRelationshipEnd() { return (ERRelationshipEnd) getConnection(1); }

    public EREntity getParent() { return (EREntity) getParentRelationshipEnd().getType(); }

    public EREntity getChild() { return (EREntity) getChildRelationshipEnd().getType(); }

    public String getVerbPhraseParent() { return getParentRelationshipEnd().getNameString(); }

    public String getVerbPhraseChild() { return getChildRelationshipEnd().getNameString(); }

    public boolean isIdentifying() { return identifying; }

    public void setIdentifying(boolean b) { identifying = b; if (b) multiToMulti = false; }

    public boolean isMultiToMulti() { return multiToMulti; }

    public void setMultiToMulti(boolean b) { multiToMulti = b; if (b) identifying = false; }

    public boolean isNonIdentifying() { return !identifying && !multiToMulti; }

    /** True when the parent is optional. */
    public boolean getParentOptionality() { return parentOptionality; }

    public void setParentOptionality(boolean optional) { parentOptionality = optional; }

    /** The parent's index used, null for the primary key. */
    public ERIndex getERIndex() { return erIndex; }

    public void setERIndex(ERIndex i) {
        if (erIndex != null) erIndex.getERRelationships().remove(this);
        erIndex = i;
        if (i != null) i.getERRelationships().add(this);
    }

    /** Foreign keys (ERAttribute of the child) made by this relationship. */
    public List getFKs() { return fks; }

    /** Adds fk to the child's attributes as a foreign key referring to parentPK; returns fk. */
    public ERAttribute addFK(ERAttribute fk, ERAttribute parentPK) {
        fk.setReferencedPrimaryKey(parentPK);
        if (fk.getType() == null) fk.setType(parentPK.getType());
        if (fk.getOwner() == null && getChild() != null) getChild().addStructuralFeature(fk);
        fks.add(fk);
        return fk;
    }
}
