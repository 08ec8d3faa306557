// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.SysmlModelEditor: the SysML model editor (loaded by name when present).
package com.change_vision.jude.api.inf.editor;

public interface SysmlModelEditor {
}
