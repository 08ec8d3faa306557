package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import JP.co.esm.caddies.jomt.jmodel.Project;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IClass;

import org.junit.jupiter.api.Test;

/** Renaming a class through the API, with and without the host's transaction. */
class RenameTest {

    private final Project project;

    private final IClass order;

    RenameTest() {
        UModel root = new UModel();
        UPackage shop = root.addOwnedElement(new UPackage());
        shop.setNameString("shop");
        UClassifier c = shop.addOwnedElement(new UClassifier());
        c.setNameString("Order");
        project = new Project(root);
        ProjectManager.setCurrentProject(project);
        order = (IClass) ElementFactory.getInstance().wrapElement(c);
    }

    @Test
    void renamesInsideTransaction() throws InvalidEditingException {
        project.doc.beginTransaction();
        order.setName("PurchaseOrder");
        project.doc.endTransaction();
        assertEquals("shop::PurchaseOrder", order.getFullName("::"));
    }

    @Test
    void refusesRenameWithoutTransaction() {
        InvalidEditingException e = assertThrows(InvalidEditingException.class, () -> order.setName("PurchaseOrder"));
        assertEquals("badTransaction", e.getKey());
        assertEquals("Order", order.getName());
    }
}
