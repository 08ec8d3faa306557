// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IInteraction: an interaction with its lifelines, messages and gates.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface IInteraction extends INamedElement {
    String getArgument();
    void setArgument(String argument) throws InvalidEditingException;
    IGate[] getGates();
    ILifeline[] getLifelines();
    IMessage[] getMessages();
}
