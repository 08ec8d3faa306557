// Stand-in for the host tool's type JP.co.esm.caddies.matrix.UMatrixDiagram: a matrix whose shown value cells are presentations.
package JP.co.esm.caddies.matrix;

import java.util.HashMap;
import java.util.Map;

import JP.co.esm.caddies.jomt.jmodel.IValueCellPresentation;

public class UMatrixDiagram extends JP.co.esm.caddies.uml.Foundation.Core.UDiagram {

    private final Map<String, IValueCellPresentation> cells = new HashMap<>();
    private int showRowCount;
    private int showColumnCount;

    public int getShowRowCount() { return showRowCount; }

    public int getShowColumnCount() { return showColumnCount; }

    /** The cell shown at (row, col), or null. */
    public IValueCellPresentation getShowValueCell(int row, int col) { return cells.get(row + "," + col); }

    /** Shows cell at (row, col): puts it on this diagram and grows the shown counts to cover it. */
    public void setShowValueCell(int row, int col, IValueCellPresentation cell) {
        cells.put(row + "," + col, cell);
        addPresentation(cell);
        showRowCount = Math.max(showRowCount, row + 1);
        showColumnCount = Math.max(showColumnCount, col + 1);
    }
}
