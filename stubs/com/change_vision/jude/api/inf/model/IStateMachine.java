// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IStateMachine: a state machine with its vertexes, transitions and diagram.
package com.change_vision.jude.api.inf.model;

public interface IStateMachine extends INamedElement {
    IVertex[] getVertexes();
    IState[] getStates();
    ITransition[] getTransitions();
    IStateMachineDiagram getStateMachineDiagram();
}
