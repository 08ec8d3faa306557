// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.ERDiagramEditor: the ER diagram editor.
package com.change_vision.jude.api.inf.editor;

public interface ERDiagramEditor extends BasicDiagramEditor {
}
