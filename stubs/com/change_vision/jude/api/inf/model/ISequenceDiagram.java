// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.ISequenceDiagram: a sequence diagram.
package com.change_vision.jude.api.inf.model;

public interface ISequenceDiagram extends IDiagram {
}
