// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IMindMapDiagram: a mind map diagram.
package com.change_vision.jude.api.inf.model;

public interface IMindMapDiagram extends IDiagram {
}
