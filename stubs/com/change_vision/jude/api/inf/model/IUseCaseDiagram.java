// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IUseCaseDiagram: a use case diagram.
package com.change_vision.jude.api.inf.model;

public interface IUseCaseDiagram extends IDiagram {
}
