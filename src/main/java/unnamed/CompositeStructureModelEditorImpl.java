package unnamed;

import com.change_vision.jude.api.inf.editor.CompositeStructureModelEditor;

/**
 * コンポジット構造モデルのエディタ
 */
public class CompositeStructureModelEditorImpl implements CompositeStructureModelEditor {
}
