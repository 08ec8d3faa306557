// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.StateMachineDiagramEditor: the state machine diagram editor.
package com.change_vision.jude.api.inf.editor;

public interface StateMachineDiagramEditor extends BasicDiagramEditor {
}
