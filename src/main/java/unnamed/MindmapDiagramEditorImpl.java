package unnamed;

import com.change_vision.jude.api.inf.editor.MindmapDiagramEditor;

/**
 * マインドマップ図を作成するエディタ
 */
public class MindmapDiagramEditorImpl implements MindmapDiagramEditor {
}
