// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.UpdateMatrixValueCommand: writes values into shown matrix cells.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.IValueCellPresentation;
import JP.co.esm.caddies.matrix.UMatrixDiagram;

public class UpdateMatrixValueCommand {

    private UMatrixDiagram diagram;
    private int[][] positions = {};
    private String[] values = {};

    /** Ignored: the caller's transaction on the current project is always required. */
    public void setUseTransaction(boolean b) { }

    public void setDiagram(UMatrixDiagram d) { diagram = d; }

    public void setCellPositions(int[][] p) { positions = p; }

    public void setValues(String[] v) { values = v; }

    /** Throws BadTransactionException without an open transaction; names each shown cell (row, col) with its value. */
    public void execute() {
        AddEntryToStateCommand.checkTransaction();
        for (int i = 0; i < positions.length; i++) {
            IValueCellPresentation cell = diagram.getShowValueCell(positions[i][0], positions[i][1]);
            if (cell != null) cell.setName(values[i]);
        }
    }
}
