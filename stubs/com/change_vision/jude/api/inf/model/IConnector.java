// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IConnector: a connector.
package com.change_vision.jude.api.inf.model;

public interface IConnector extends INamedElement {
}
