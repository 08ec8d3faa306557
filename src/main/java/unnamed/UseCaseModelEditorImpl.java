package unnamed;

import com.change_vision.jude.api.inf.editor.UseCaseModelEditor;

/**
 * ユースケースモデルのエディタ
 */
public class UseCaseModelEditorImpl implements UseCaseModelEditor {
}
