package unnamed;

import com.change_vision.jude.api.inf.editor.UseCaseDiagramEditor;

/**
 * ユースケース図のエディタ
 */
public class UseCaseDiagramEditorImpl extends DiagramElementEditor implements UseCaseDiagramEditor {
}
