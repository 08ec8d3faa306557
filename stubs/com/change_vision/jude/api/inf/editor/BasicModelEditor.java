// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.BasicModelEditor: the basic model editor (no implementation in this project).
package com.change_vision.jude.api.inf.editor;

public interface BasicModelEditor {
}
