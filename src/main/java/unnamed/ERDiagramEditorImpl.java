package unnamed;

import com.change_vision.jude.api.inf.editor.ERDiagramEditor;

/**
 * ER図のエディタ
 */
public class ERDiagramEditorImpl extends BaseDiagramEditor implements ERDiagramEditor {
}
