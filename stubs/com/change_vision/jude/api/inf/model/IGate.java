// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IGate: a gate of an interaction and its message.
package com.change_vision.jude.api.inf.model;

public interface IGate extends INamedElement {
    IMessage getMessage();
}
