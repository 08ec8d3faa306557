// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.ClassDiagramEditor: the class diagram editor.
package com.change_vision.jude.api.inf.editor;

public interface ClassDiagramEditor extends StructureDiagramEditor {
}
