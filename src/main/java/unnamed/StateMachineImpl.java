/*
 * Wraps a UML state machine for IStateMachine, turning the raw vertex, transition, diagram and
 * state lists into API objects through ElementFactory.
 */
package unnamed;

import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UCompositeState;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UStateMachine;

import com.change_vision.jude.api.inf.model.IState;
import com.change_vision.jude.api.inf.model.IStateMachine;
import com.change_vision.jude.api.inf.model.IStateMachineDiagram;
import com.change_vision.jude.api.inf.model.ITransition;
import com.change_vision.jude.api.inf.model.IVertex;

import java.util.List;

/**
 * StateMachineWrapper<br>
 *
 */
public class StateMachineImpl extends NamedModelElement
        implements IStateMachine {

    private UStateMachine stateMachine;

    public StateMachineImpl(UStateMachine stateMachine) {
        super(stateMachine);
        this.stateMachine = stateMachine;
    }

    public IVertex[] getVertexes() {
        // Only the top state's direct subvertexes are returned; children of nested composite
        // states are not included. The top is cast to UCompositeState, so this relies on the top
        // state being composite.
        List subvertexes = ((UCompositeState) stateMachine.getTop())
                .getSubvertexes();
        return (IVertex[]) ElementFactory.getInstance()
                .wrapElements(
                        subvertexes).toArray(new IVertex[0]);
    }

    public ITransition[] getTransitions() {
        List trans = stateMachine.getTransitions();
        return (ITransition[]) ElementFactory.getInstance()
                .wrapElements(
                        trans).toArray(new ITransition[0]);
    }

    public IStateMachineDiagram getStateMachineDiagram() {
        // The diagram is looked up as a model element and wrapped through ElementFactory.
        return (IStateMachineDiagram) ElementFactory.getInstance().wrapElement(stateMachine.getDiagram());
    }

	public IState[] getStates() {
		// toArray into an IState array requires every wrapped element to be an IState; otherwise
		// Java throws ArrayStoreException.
		List states = stateMachine.getSubmahinceInvs();
		return (IState[])ElementFactory.getInstance()
			.wrapElements(states).toArray(new IState[0]);
	}
}
