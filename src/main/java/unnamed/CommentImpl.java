/*
 * Presents an internal comment, a note, as an API comment, inheriting everything from
 * NamedModelElement.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UComment;

import com.change_vision.jude.api.inf.model.IComment;

/**
 * コメント（ノート）のラッパー
 */
public class CommentImpl extends NamedModelElement implements IComment {

    public CommentImpl(UComment element) {
        super(element);
    }
}
