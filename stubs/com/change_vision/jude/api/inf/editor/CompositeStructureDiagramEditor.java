// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.CompositeStructureDiagramEditor: the composite structure diagram editor.
package com.change_vision.jude.api.inf.editor;

public interface CompositeStructureDiagramEditor extends StructureDiagramEditor {
}
