// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.ILifeline: a lifeline with its base class and fragments.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface ILifeline extends INamedElement {
    IClass getBase();
    void setBase(IClass base) throws InvalidEditingException;
    INamedElement[] getFragments();
    INamedElement[] getFragments(IInteractionOperand operand);
    boolean isDestroyed();
    ILifelineLink[] getLifelineLinks();
}
