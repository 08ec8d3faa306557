/*
 * Presents a model-element table as an IRequirementTable diagram. Queries about text, comments,
 * presentations and bounds answer with empty arrays and a zero-size rectangle at the origin.
 * Hierarchy and column-visibility queries are passed straight to the wrapped UModelElementTable.
 */
package unnamed;

import JP.co.esm.caddies.table.UModelElementTable;

import com.change_vision.jude.api.inf.exception.InvalidUsingException;
import com.change_vision.jude.api.inf.model.IComment;
import com.change_vision.jude.api.inf.model.IRequirementTable;
import com.change_vision.jude.api.inf.presentation.IPresentation;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * RequirementTableWrapper<br>
 *
 */
public class RequirementTableImpl extends DiagramImpl
        implements IRequirementTable {

    /**
     * The raw table, which is also handed to DiagramImpl; the hierarchy and visibility getters
     * read from it.
     */
    UModelElementTable table;

    public RequirementTableImpl(UModelElementTable table) {
        super(table);
        this.table = table;
    }

    @Override
    public String[] getText() {
        // Each list starts empty and goes through toArray, so callers get a non-null, zero-length
        // array.
        List strList = new ArrayList();
        return (String[]) strList.toArray(new String[0]);
    }

    @Override
    public IComment[] getComments() {
        List commentList = new ArrayList();
        return (IComment[]) commentList.toArray(new IComment[0]);
    }

    @Override
    public IPresentation[] getPresentations()
            throws InvalidUsingException {
        List presentationList = new ArrayList();
        return (IPresentation[]) presentationList.toArray(new IPresentation[0]);
    }

    @Override
    public Rectangle2D getBoundRect() {
        return new Rectangle2D.Double(0, 0, 0, 0);
    }

    public int getHierarchyValue() {
        // The getters from here down hold no state of their own, so each one reflects the table's
        // settings at call time.
        return table.getHierarchyValue();
    }

    public boolean isAllHierarchy() {
        return table.isAllHierarchy();
    }

    public boolean isHierarchyRange() {
        return table.isHierarchyRange();
    }

    public boolean isIdVisible() {
        return table.isIdVisible();
    }

    public boolean isNameVisible() {
        return table.isNameVisible();
    }

    public boolean isParentVisible() {
        return table.isParentVisible();
    }

    public boolean isSubpackageRequirementsVisible() {
        return table.isSubpackageRequirementsVisible();
    }

    public boolean isTextVisible() {
        return table.isTextVisible();
    }

}
