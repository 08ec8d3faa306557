// Stand-in for the host tool's type JP.co.esm.caddies.table.UModelElementTable: a requirement table and its display options.
package JP.co.esm.caddies.table;

public class UModelElementTable extends JP.co.esm.caddies.uml.Foundation.Core.UDiagram {

    private int hierarchyValue;
    private boolean allHierarchy = true, hierarchyRange, idVisible = true, nameVisible = true, parentVisible,
            subpackageRequirementsVisible, textVisible = true;

    public int getHierarchyValue() { return hierarchyValue; }

    public boolean isAllHierarchy() { return allHierarchy; }

    public boolean isHierarchyRange() { return hierarchyRange; }

    public boolean isIdVisible() { return idVisible; }

    public boolean isNameVisible() { return nameVisible; }

    public boolean isParentVisible() { return parentVisible; }

    public boolean isSubpackageRequirementsVisible() { return subpackageRequirementsVisible; }

    public boolean isTextVisible() { return textVisible; }

    /** Sets all options at once (host part). */
    public void setOptions(int hierarchyValue, boolean allHierarchy, boolean hierarchyRange, boolean idVisible, boolean nameVisible,
            boolean parentVisible, boolean subpackageRequirementsVisible, boolean textVisible) {
        this.hierarchyValue = hierarchyValue;
        this.allHierarchy = allHierarchy;
        this.hierarchyRange = hierarchyRange;
        this.idVisible = idVisible;
        this.nameVisible = nameVisible;
        this.parentVisible = parentVisible;
        this.subpackageRequirementsVisible = subpackageRequirementsVisible;
        this.textVisible = textVisible;
    }
}
