// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.ISlot: a slot (attribute value) of an instance.
package com.change_vision.jude.api.inf.model;

public interface ISlot extends INamedElement {
    IAttribute getDefiningAttribute();
    String getValue();
    void setValue(String value);
}
