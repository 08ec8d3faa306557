package unnamed;

import com.change_vision.jude.api.inf.editor.ERModelEditor;

/**
 * ERモデルのエディタ
 */
public class ERModelEditorImpl implements ERModelEditor {
}
