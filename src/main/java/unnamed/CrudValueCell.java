/*
 * Wraps one value cell of a CRUD matrix diagram and treats the cell's name as a set of the letters
 * C, R, U and D. The isX getters test for one letter. Each flag setter rebuilds the string through
 * getAdjustCrudStr, then setCrudLabel validates it, finds the cell by scanning the diagram's shown
 * cells, skips automatic cells and writes the text with an UpdateMatrixValueCommand. Edits need an
 * editable element and an open transaction, and failures surface as InvalidEditingException.
 */
package unnamed;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jcontrol.UpdateMatrixValueCommand;
import JP.co.esm.caddies.jomt.jmodel.IValueCellPresentation;
import JP.co.esm.caddies.matrix.MatrixUtilities;
import JP.co.esm.caddies.matrix.UMatrixDiagram;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.presentation.IValueCell;

import java.awt.Color;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CRUD value cell wrapper
 */
public class CrudValueCell extends PresentationImpl
        implements IValueCell {

    /**
     * Kept so that getTargetWithPoint can find this cell by reference among the diagram's value
     * cells.
     */
    IValueCellPresentation presentation;
    private static final Logger logger = LoggerFactory.getLogger(CrudValueCell.class);


    /**
     * コンストラクタ
     */
    public CrudValueCell(IValueCellPresentation presentation) {
        super(presentation);
        this.presentation = presentation;

    }

    public String getValue() {
        return rawPresentation.getName();
    }

    public boolean isCreate() {
        // The test is case-sensitive and ignores position, so a name of "RC" reports both create
        // and read.
        if (rawPresentation.getName().indexOf("C") != -1) {
            return true;
        }
        return false;
    }

    public boolean isRead() {
        if (rawPresentation.getName().indexOf("R") != -1) {
            return true;
        }
        return false;
    }

    public boolean isUpdate() {
        if (rawPresentation.getName().indexOf("U") != -1) {
            return true;
        }
        return false;
    }

    public boolean isDelete() {
        if (rawPresentation.getName().indexOf("D") != -1) {
            return true;
        }
        return false;
    }

    public Color getColor() {
        ColorStyle st = JP.co.esm.caddies.jomt.jmodel.StyleUtil.getColorStyle(
                (JP.co.esm.caddies.jomt.jmodel.StylePresentation) rawPresentation);
        // A presentation with no colour style yields null rather than a default colour.
        if (st == null) {
            return null;
        }
        return st.getColor();
    }

    public void setColor(Color color) throws InvalidEditingException {
        // Both checks run before the style is touched. BadTransactionException becomes
        // badTransaction, and any other failure is logged and rewrapped with its message.
        checkEditable();
        checkTransaction();
        try {
            JP.co.esm.caddies.jomt.jmodel.StyleUtil.setColorStyle(
                    (JP.co.esm.caddies.jomt.jmodel.StylePresentation) rawPresentation,
                    ColorStyleFactory.getInstance().create(color));
        } catch (BadTransactionException ex) {
            throw new InvalidEditingException("badTransaction",
                    "Transaction should be set.");
        } catch (Exception ex) {
            logger.error("error has occurred.", ex);
            throw new InvalidEditingException("hasException", ex.getMessage());
        }
    }

    public void setCreate(boolean create) throws InvalidEditingException {
        setCrudValue('C', create);
    }

    public void setDelete(boolean delete) throws InvalidEditingException {
        setCrudValue('D', delete);
    }

    public void setRead(boolean read) throws InvalidEditingException {
        setCrudValue('R', read);
    }

    public void setUpdate(boolean update) throws InvalidEditingException {
        setCrudValue('U', update);
    }

    private void setCrudValue(char targetCrudChar,
                              boolean isAdd) throws InvalidEditingException {
        // Only the computed string reaches setCrudLabel, so the flag setters get the same
        // validation, position lookup and auto-cell skip as setLabel.
        String value = getAdjustCrudStr(targetCrudChar, isAdd);
        setCrudLabel(value);
    }

    private int[] getTargetWithPoint(UMatrixDiagram matrixDiagram) {

        // Scans the shown rows and columns and compares cells by reference. It returns {row,
        // column} of the first match, or null when this cell is not among the shown cells.
        int rowCount = matrixDiagram.getShowRowCount();
        int colCount = matrixDiagram.getShowColumnCount();

        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < colCount; j++) {
                IValueCellPresentation pre = matrixDiagram.getShowValueCell(i, j);
                if (pre == this.presentation) {
                    return new int[]{i, j};
                }
            }
        }
        return null;
    }

    private String getAdjustCrudStr(char targetCrudChar, boolean isAdd) {

        String tempCrudStr = "";
        String crudStr = this.presentation.getName();
        // Adding a missing letter rebuilds the string in C-R-U-D order. For example, with the name
        // "RD" and target 'U', the walk over "CRUD" skips C, keeps R, adds U and keeps D, giving
        // "RUD". Adding a letter that is already present returns the name unchanged.
        if (isAdd) {
            if (crudStr.indexOf(targetCrudChar) == -1) {
                StringBuilder strBuilder = new StringBuilder();
                String normalCrudStr = "CRUD";
                for (int i = 0; i < normalCrudStr.length(); i++) {
                    char normalCh = normalCrudStr.charAt(i);
                    if (normalCh == targetCrudChar) {
                        strBuilder.append(normalCh);
                        continue;
                    }
                    if (crudStr.indexOf(normalCh) != -1) {
                        strBuilder.append(normalCh);
                    }
                }
                tempCrudStr = strBuilder.toString();
            } else {
                //何もしない
                tempCrudStr = crudStr;
            }

        } else {
            // Removal deletes the letter in place without reordering, so "CRUD" without 'R'
            // becomes "CUD". Removing an absent letter changes nothing.
            if (crudStr.indexOf(targetCrudChar) != -1) {
                tempCrudStr = crudStr.replace(String.valueOf(targetCrudChar), "");
            } else {
                tempCrudStr = crudStr;
            }
        }
        return tempCrudStr;
    }

    @Override
    public IElement getModel() {
        return null;
    }

    @Override
    public void setLabel(String label) throws
            InvalidEditingException {
        setCrudLabel(label);
    }

    private void setCrudLabel(String label) throws
            InvalidEditingException {
        // Each character of an upper-cased copy must be C, R, U or D and must occur exactly once.
        // So "CR" passes while "CC" or "CX" throw, and an empty label passes the loop. The command
        // below stores the label as passed in, not the upper-cased copy.
        char[] crudCharArray = label.toUpperCase().toCharArray();
        for (int i = 0; i < crudCharArray.length; i++) {
            char c = crudCharArray[i];
            if (c != 'C'
                    && c != 'R'
                    && c != 'U'
                    && c != 'D') {
                throw new InvalidEditingException(
                        "invalidCRUDValue",
                        "Value set for CRUD is invalid");
            }
            int count = 0;
            for (int j = 0; j < crudCharArray.length; j++) {
                if (c == crudCharArray[j]) {
                    count++;
                }
            }
            if (count != 1) {
                throw new InvalidEditingException(
                        "invalidCRUDValue",
                        "Value set for CRUD is invalid");
            }
        }
        // Validation comes first, so a bad label throws invalidCRUDValue even when no transaction
        // is open.
        checkEditable();
        checkTransaction();
        UMatrixDiagram matrixDiagram = (UMatrixDiagram) presentation.getDiagram();
        int[] targetWithPoint = getTargetWithPoint(matrixDiagram);
        // If the cell is not among the shown cells, the model is left untouched and the method
        // returns without error.
        if (targetWithPoint == null) {
            return;
        }
        int row = targetWithPoint[0];
        int col = targetWithPoint[1];
        // 自動化セルか判定する
        if (MatrixUtilities.isAutoCell(matrixDiagram, row, col)) {
            // Automatic cells are likewise left as they are and the method returns silently.
            return;
        }
        try {
            UpdateMatrixValueCommand command = new UpdateMatrixValueCommand();
            // The command runs inside the caller's transaction, which checkTransaction required
            // above, instead of opening its own.
            command.setUseTransaction(false);
            command.setDiagram(matrixDiagram);
            // The command addresses the cell by the position found above and writes one value for
            // that one cell.
            command.setCellPositions(new int[][]{{row, col}});
            command.setValues(new String[]{label});
            command.execute();
        } catch (BadTransactionException ex) {
            throw new InvalidEditingException("badTransaction",
                    "Transaction should be set.");
        } catch (Exception ex) {
            logger.error("error has occurred.", ex);
            throw new InvalidEditingException("hasException", ex.getMessage());
        }
    }

    @Override
    public HashMap getProperties() {
        // Only the fill.color style entry is exported, in its toString form. When the style map
        // lacks it, the returned map is empty.
        HashMap result = new HashMap();
        putStyleProperty(result, "fill.color");
        return result;
    }

    private void putStyleProperty(HashMap map, String key) {
        Object o = rawPresentation.getStyleMap().get(key);
        if (o != null) {
            map.put(key, o.toString());
        }
    }

}
