package unnamed;

import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UGate;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

import com.change_vision.jude.api.inf.model.IGate;
import com.change_vision.jude.api.inf.model.IMessage;

public class GateImpl extends NamedModelElement implements IGate {
    
    UGate gate;

    public GateImpl(final UGate gate) {
        super(gate);
        this.gate = gate;
    }


    /**
     * {@inheritDoc}
     */
    public IMessage getMessage() {
        // Returns the first invocation only, preferring senders. When there are no sender
        // invocations, the first receiver invocation is returned instead, and null without either.
        if (gate.getSenderInvs() != null && !gate.getSenderInvs().isEmpty()) {
            return (IMessage) ElementFactory.getInstance().wrapElement(
                    (UModelElement) gate.getSenderInvs().get(0));
        }
        if (gate.getReceiverInvs() != null && !gate.getReceiverInvs().isEmpty()) {
            return (IMessage) ElementFactory.getInstance().wrapElement(
                    (UModelElement) gate.getReceiverInvs().get(0));
        }
        return null;
    }


}
