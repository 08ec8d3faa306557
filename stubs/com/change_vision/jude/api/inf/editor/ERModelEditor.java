// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.ERModelEditor: the ER model editor (no implementation in this project).
package com.change_vision.jude.api.inf.editor;

public interface ERModelEditor {
}
