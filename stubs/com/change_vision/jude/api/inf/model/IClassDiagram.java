// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IClassDiagram: a class diagram.
package com.change_vision.jude.api.inf.model;

public interface IClassDiagram extends IDiagram {
}
