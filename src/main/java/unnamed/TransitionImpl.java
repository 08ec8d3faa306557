package unnamed;

import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UTransition;

import com.change_vision.jude.api.inf.model.IFlow;
import com.change_vision.jude.api.inf.model.ITransition;

/**
 * 遷移のラッパー
 * <p>
 * A transition of a state machine and a flow of an activity are both UTransition, so one wrapper
 * serves as either.
 */
public class TransitionImpl extends NamedModelElement implements ITransition, IFlow {

    public TransitionImpl(UTransition transition) {
        super(transition);
    }
}
