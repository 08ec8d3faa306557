// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IComment: a comment (note).
package com.change_vision.jude.api.inf.model;

public interface IComment extends INamedElement {
}
