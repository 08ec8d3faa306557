package unnamed;

import com.change_vision.jude.api.inf.editor.ClassDiagramEditor;

/**
 * クラス図のエディタ
 */
public class ClassDiagramEditorImpl extends DiagramElementEditor implements ClassDiagramEditor {
}
