package unnamed;

import com.change_vision.jude.api.inf.editor.SequenceDiagramEditor;

/**
 * シーケンス図のエディタ
 */
public class SequenceDiagramEditorImpl extends BaseDiagramEditor implements SequenceDiagramEditor {
}
