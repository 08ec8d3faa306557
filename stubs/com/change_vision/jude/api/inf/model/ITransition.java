// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.ITransition: a transition of a state machine.
package com.change_vision.jude.api.inf.model;

public interface ITransition extends INamedElement {
}
