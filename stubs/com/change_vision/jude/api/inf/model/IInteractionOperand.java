// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IInteractionOperand: an operand of a combined fragment.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface IInteractionOperand extends INamedElement {
    String getGuard();
    void setGuard(String guard) throws InvalidEditingException;
    ILifeline[] getLifelines();
    IMessage[] getMessages();
}
