// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.SequenceDiagramEditor: the sequence diagram editor.
package com.change_vision.jude.api.inf.editor;

public interface SequenceDiagramEditor extends BasicDiagramEditor {
}
