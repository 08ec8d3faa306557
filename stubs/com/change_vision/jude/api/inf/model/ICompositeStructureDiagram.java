// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.ICompositeStructureDiagram: a composite structure diagram.
package com.change_vision.jude.api.inf.model;

public interface ICompositeStructureDiagram extends IDiagram {
}
