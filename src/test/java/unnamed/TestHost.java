package unnamed;

import static org.junit.jupiter.api.Assertions.assertThrows;

import JP.co.esm.caddies.jomt.jmodel.Project;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.Foundation.Core.UElement;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.Foundation.Core.UNamespace;
import JP.co.esm.caddies.uml.ModelManagement.UModel;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

import org.junit.jupiter.api.function.Executable;

/** The host's part in tests: a fresh current project around a root model, and its transaction. */
final class TestHost {

    final UModel root = new UModel();

    final Project project = new Project(root);

    TestHost() {
        root.setNameString("root");
        ProjectManager.setCurrentProject(project);
    }

    /** Adds a named element to its owner. */
    <T extends UModelElement> T add(UNamespace owner, T element, String name) {
        owner.addOwnedElement(element);
        element.setNameString(name);
        return element;
    }

    void begin() {
        project.doc.beginTransaction();
    }

    void end() {
        project.doc.endTransaction();
    }

    @SuppressWarnings("unchecked")
    static <T> T wrap(UElement element) {
        return (T) ElementFactory.getInstance().wrapElement(element);
    }

    /** The key of the InvalidEditingException the call throws. */
    static String key(Executable call) {
        return assertThrows(InvalidEditingException.class, call).getKey();
    }
}
