// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UMessage: sender, receiver (role or gate), action.
package JP.co.esm.caddies.uml.BehavioralElements.Collaborations;

import java.util.List;

import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAction;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

public class UMessage extends UModelElement {

    private UModelElement sender;
    private UModelElement receiver;
    private UAction action = new UAction();

    public UModelElement getSender() { return sender; }

    public UModelElement getReceiver() { return receiver; }

    /** A UClassifierRole or UGate; its getSenderInvs() gets this message. */
    public void setSender(UModelElement e) { invs(sender, true).remove(this); sender = e; invs(e, true).add(this); }

    /** A UClassifierRole or UGate; its getReceiverInvs() gets this message. */
    public void setReceiver(UModelElement e) { invs(receiver, false).remove(this); receiver = e; invs(e, false).add(this); }

    private static List invs(UModelElement e, boolean send) {
        if (e instanceof UClassifierRole) return send ? ((UClassifierRole) e).getSenderInvs() : ((UClassifierRole) e).getReceiverInvs();
        if (e instanceof UGate) return send ? ((UGate) e).getSenderInvs() : ((UGate) e).getReceiverInvs();
        return new java.util.ArrayList<>();
    }

    /** Never null; its action type 4 (destroy) or 6 (terminate) marks the receiver destroyed. */
    public UAction getAction() { return action; }

    public void setAction(UAction a) { action = a; }
}
