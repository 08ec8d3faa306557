// Stand-in for the host tool's type JP.co.esm.caddies.matrix.MatrixUtilities: matrix queries.
package JP.co.esm.caddies.matrix;

import JP.co.esm.caddies.jomt.jmodel.ValueCellPresentation;

public class MatrixUtilities {

    /** Is the shown cell at (row, col) one whose value the tool derives (ValueCellPresentation.isAuto)? */
    public static boolean isAutoCell(UMatrixDiagram diagram, int row, int col) {
        Object cell = diagram.getShowValueCell(row, col);
        return cell instanceof ValueCellPresentation && ((ValueCellPresentation) cell).isAuto();
    }
}
