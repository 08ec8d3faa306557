package unnamed;

import com.change_vision.jude.api.inf.editor.BasicModelEditor;

/**
 * 基本モデルのエディタ
 */
public class BasicModelEditorImpl implements BasicModelEditor {
}
