// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IFlow: a flow of an activity.
package com.change_vision.jude.api.inf.model;

public interface IFlow extends INamedElement {
}
