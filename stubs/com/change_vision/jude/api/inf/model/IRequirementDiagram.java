// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IRequirementDiagram: a requirement diagram.
package com.change_vision.jude.api.inf.model;

public interface IRequirementDiagram extends IDiagram {
}
