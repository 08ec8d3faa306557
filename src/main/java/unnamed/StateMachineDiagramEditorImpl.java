package unnamed;

import com.change_vision.jude.api.inf.editor.StateMachineDiagramEditor;

/**
 * ステートマシン図のエディタ
 */
public class StateMachineDiagramEditorImpl extends BaseDiagramEditor implements StateMachineDiagramEditor {
}
