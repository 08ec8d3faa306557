// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.UseCaseModelEditor: the use case model editor (no implementation in this project).
package com.change_vision.jude.api.inf.editor;

public interface UseCaseModelEditor {
}
