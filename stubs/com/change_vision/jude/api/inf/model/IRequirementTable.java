// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IRequirementTable: a requirement table and its display settings.
package com.change_vision.jude.api.inf.model;

public interface IRequirementTable extends IDiagram {
    int getHierarchyValue();
    boolean isAllHierarchy();
    boolean isHierarchyRange();
    boolean isIdVisible();
    boolean isNameVisible();
    boolean isParentVisible();
    boolean isSubpackageRequirementsVisible();
    boolean isTextVisible();
}
