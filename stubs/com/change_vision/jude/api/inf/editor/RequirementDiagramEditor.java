// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.RequirementDiagramEditor: the requirement diagram editor.
package com.change_vision.jude.api.inf.editor;

public interface RequirementDiagramEditor extends StructureDiagramEditor {
}
