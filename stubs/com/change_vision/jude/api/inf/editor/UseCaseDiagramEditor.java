// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.UseCaseDiagramEditor: the use case diagram editor.
package com.change_vision.jude.api.inf.editor;

public interface UseCaseDiagramEditor extends StructureDiagramEditor {
}
