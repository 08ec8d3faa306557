// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.ICommunicationDiagram: a communication diagram.
package com.change_vision.jude.api.inf.model;

public interface ICommunicationDiagram extends IDiagram {
}
