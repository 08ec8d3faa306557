// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IStateMachineDiagram: a state machine diagram.
package com.change_vision.jude.api.inf.model;

public interface IStateMachineDiagram extends IDiagram {
}
