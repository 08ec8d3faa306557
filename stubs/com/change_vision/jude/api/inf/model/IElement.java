// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IElement: root of every API model element.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidUsingException;
import com.change_vision.jude.api.inf.presentation.IPresentation;

public interface IElement {
    IElement getOwner();
    IElement getContainer();
    IElement[] getContainers();
    IPresentation[] getPresentations() throws InvalidUsingException;
    ITaggedValue[] getTaggedValues();
    String getTaggedValue(String key);
    String[] getStereotypes();
    boolean isReadOnly();
}
