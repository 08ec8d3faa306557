// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IVertex: a vertex of a state machine.
package com.change_vision.jude.api.inf.model;

public interface IVertex extends INamedElement {
}
