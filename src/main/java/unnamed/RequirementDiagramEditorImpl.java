package unnamed;

import com.change_vision.jude.api.inf.editor.RequirementDiagramEditor;

/**
 * 要求図のエディタ
 */
public class RequirementDiagramEditorImpl extends DiagramElementEditor implements RequirementDiagramEditor {
}
