// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IInstanceSpecification: an instance with its classifier, slots and links.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface IInstanceSpecification extends INamedElement {
    IClass getClassifier();
    void setClassifier(IClass type) throws InvalidEditingException;
    ISlot[] getAllSlots();
    ISlot getSlot(String name);
    ILinkEnd[] getLinkEnds();
    IInstanceSpecification[] getAllResidents();
}
