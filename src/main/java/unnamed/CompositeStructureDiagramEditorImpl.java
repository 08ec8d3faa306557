package unnamed;

import com.change_vision.jude.api.inf.editor.CompositeStructureDiagramEditor;

/**
 * コンポジット構造図のエディタ
 */
public class CompositeStructureDiagramEditorImpl extends DiagramElementEditor implements CompositeStructureDiagramEditor {
}
