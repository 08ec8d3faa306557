/*
 * Tests a CRUD value cell on a matrix diagram. The cell is reached through the API object that the
 * element factory returns for the cell's presentation. Each test builds a fresh host and matrix,
 * and the field cell is the cell at row 1, column 0, holding "UD". Edits need a transaction opened
 * with host.begin(). A refused edit is checked by the message key that TestHost.key returns, and
 * usually by a read that shows the old value survived.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import JP.co.esm.caddies.jomt.jmodel.ValueCellPresentation;
import JP.co.esm.caddies.matrix.UMatrixDiagram;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.presentation.IValueCell;

import java.awt.Color;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** A CRUD matrix cell through the API. */
class CrudValueCellTest {

    private final TestHost host = new TestHost();
    private final UMatrixDiagram matrix = host.add(host.root, new UMatrixDiagram(), "CRUD");
    /**
     * Field initialisers run in order, so matrix exists before shown places this cell in the grid.
     */
    private final IValueCell cell = shown(1, 0, "UD");

    /**
     * Adds empty cells at (0,0) and (1,1) beside the tested cell; the tests only edit cell and the
     * two built in the hidden-cell test.
     */
    CrudValueCellTest() {
        shown(0, 0, "");
        shown(1, 1, "");
    }

    /**
     * Names a new presentation with value, places it at the given row and column, and returns its
     * API view. The cast expects the factory to hand back an IValueCell for a value-cell
     * presentation.
     */
    private IValueCell shown(int row, int column, String value) {
        ValueCellPresentation p = new ValueCellPresentation();
        p.setName(value);
        matrix.setShowValueCell(row, column, p);
        return (IValueCell) ElementFactory.getInstance().getPresentation(p);
    }

    @Test
    void setsFlagsInCrudOrder() throws InvalidEditingException {
        host.begin();
        // Starting from "UD", turning read on gives "RUD", so letters are kept in C, R, U, D order
        // rather than appended.
        cell.setRead(true);
        assertEquals("RUD", cell.getValue());
        cell.setUpdate(false);
        assertEquals("RD", cell.getValue());
        assertEquals("invalidCRUDValue", TestHost.key(() -> cell.setLabel("CX")));
        assertEquals("RD", cell.getValue());
    }

    @Test
    void labelRulesComeBeforeTheTransaction() throws InvalidEditingException {
        // Repeated letters, a lower-case repeat, a foreign letter and a space are all refused
        // while no transaction is open. The label check therefore runs before the transaction
        // check.
        for (String bad : new String[] {"CC", "cRc", "X", "C R"}) {
            assertEquals("invalidCRUDValue", TestHost.key(() -> cell.setLabel(bad)));
        }
        assertEquals("badTransaction", TestHost.key(() -> cell.setLabel("C")));
        assertEquals("badTransaction", TestHost.key(() -> cell.setCreate(true)));
        host.begin();
        cell.setCreate(true);
        assertEquals("CUD", cell.getValue());
        assertTrue(cell.isCreate() && cell.isUpdate() && cell.isDelete() && !cell.isRead());
        // Mixed case is accepted and stored exactly as given.
        cell.setLabel("dRu");
        assertEquals("dRu", cell.getValue());
        cell.setLabel("");
        assertEquals("", cell.getValue());
        assertNull(cell.getModel());
    }

    @Test
    void hiddenAndAutoCellsStayUnchanged() throws InvalidEditingException {
        // hidden is only added to the matrix and never placed in the grid; auto is placed but
        // flagged automatic.
        ValueCellPresentation hidden = new ValueCellPresentation();
        hidden.setName("R");
        matrix.addPresentation(hidden);
        ValueCellPresentation auto = new ValueCellPresentation();
        auto.setName("C");
        auto.setAuto(true);
        matrix.setShowValueCell(0, 1, auto);
        host.begin();
        for (ValueCellPresentation p : new ValueCellPresentation[] {hidden, auto}) {
            String before = p.getName();
            IValueCell c = (IValueCell) ElementFactory.getInstance().getPresentation(p);
            // Neither setter throws, yet the value afterwards equals the value before.
            c.setDelete(true);
            c.setLabel("U");
            assertEquals(before, c.getValue());
        }
    }

    @Test
    void colourIsTheFillColourProperty() throws InvalidEditingException {
        assertNull(cell.getColor());
        assertEquals("badTransaction", TestHost.key(() -> cell.setColor(Color.RED)));
        host.begin();
        cell.setColor(Color.RED);
        assertEquals(Color.RED, cell.getColor());
        // The colour is stored only as the fill.color property in lower-case hex, so red reads
        // back as #ff0000; setting null removes the property.
        assertEquals(Map.of("fill.color", "#ff0000"), cell.getProperties());
        cell.setColor(null);
        assertNull(cell.getColor());
        assertTrue(cell.getProperties().isEmpty());
    }
}
