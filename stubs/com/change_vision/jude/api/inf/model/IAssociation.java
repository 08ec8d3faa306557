// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IAssociation: an association and its ends.
package com.change_vision.jude.api.inf.model;

public interface IAssociation extends INamedElement {
    IAttribute[] getAttributes();
    IAttribute[] getMemberEnds();
}
