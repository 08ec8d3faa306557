/*
 * Checks that both editor factories, each built over a fresh EditorContext, refuse to hand out any
 * editor. The model factory's refusals are read through TestHost.key. The diagram factory's
 * refusals go through the local usingKey helper, which expects InvalidUsingException specifically.
 * Each test wraps its getters in assertAll, so one failing getter does not hide the results of the
 * others.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.change_vision.jude.api.inf.editor.IDiagramEditorFactory;
import com.change_vision.jude.api.inf.editor.IModelEditorFactory;
import com.change_vision.jude.api.inf.exception.InvalidUsingException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** The editor factories check the edition first; the stand-in host is always the community edition. */
class EditorFactoryTest {

    /**
     * Fails the test unless the call throws InvalidUsingException; a normal return or any other
     * exception type counts as a failure. Otherwise it returns the exception's key for comparison.
     */
    private static String usingKey(Executable call) {
        return assertThrows(InvalidUsingException.class, call).getKey();
    }

    @Test
    void modelEditorFactoryRefusesEveryEditor() {
        IModelEditorFactory factory = new ModelEditorFactoryImpl(new EditorContext());
        // SysML is refused with its own key, illegalSysMLVersionError, while the other five model
        // getters share illegalVersionError.
        assertAll(() -> assertEquals("illegalVersionError", TestHost.key(factory::getBasicModelEditor)),
                () -> assertEquals("illegalVersionError", TestHost.key(factory::getERModelEditor)),
                () -> assertEquals("illegalVersionError", TestHost.key(factory::getUseCaseModelEditor)),
                () -> assertEquals("illegalVersionError", TestHost.key(factory::getCompositeStructureModelEditor)),
                () -> assertEquals("illegalVersionError", TestHost.key(factory::getMindmapDiagramEditor)),
                () -> assertEquals("illegalSysMLVersionError", TestHost.key(factory::getSysmlModelEditor)));
    }

    @Test
    void diagramEditorFactoryRefusesEveryEditor() {
        IDiagramEditorFactory factory = new DiagramEditorFactory(new EditorContext());
        // Every diagram getter, the mind-map one included, is expected to report the same
        // illegalUseError key.
        assertAll(() -> assertEquals("illegalUseError", usingKey(factory::getClassDiagramEditor)),
                () -> assertEquals("illegalUseError", usingKey(factory::getUseCaseDiagramEditor)),
                () -> assertEquals("illegalUseError", usingKey(factory::getCompositeStructureDiagramEditor)),
                () -> assertEquals("illegalUseError", usingKey(factory::getStateMachineDiagramEditor)),
                () -> assertEquals("illegalUseError", usingKey(factory::getSequenceDiagramEditor)),
                () -> assertEquals("illegalUseError", usingKey(factory::getERDiagramEditor)),
                () -> assertEquals("illegalUseError", usingKey(factory::getRequirementDiagramEditor)),
                () -> assertEquals("illegalUseError", usingKey(factory::getMindmapEditor)));
    }
}
