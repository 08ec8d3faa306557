// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IInteractionUse: a reference to another sequence diagram.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface IInteractionUse extends INamedElement {
    String getArgument();
    void setArgment(String argument) throws InvalidEditingException;
    IGate[] getGates();
    ILifeline[] getLifelines();
    ISequenceDiagram getSequenceDiagram();
    void setSequenceDiagram(ISequenceDiagram sequenceDiagram) throws InvalidEditingException;
}
