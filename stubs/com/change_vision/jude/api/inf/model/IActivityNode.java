// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IActivityNode: a node of an activity with its flows.
package com.change_vision.jude.api.inf.model;

public interface IActivityNode extends INamedElement {
    IFlow[] getIncomings();
    IFlow[] getOutgoings();
}
