// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IMessage: a message of an interaction.
package com.change_vision.jude.api.inf.model;

public interface IMessage extends INamedElement {
}
