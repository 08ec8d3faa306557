// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAction: an action; its name is its text.
package JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior;

import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UState;

public class UAction extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {

    /** Action types of a message's action; DESTROY and TERMINATE mean the receiver is destroyed. */
    public static final int CALL = 0, SEND = 1, RETURN = 2, CREATE = 3, DESTROY = 4, TERMINATE = 6;

    private int actionType = CALL;
    private UState ownerState;

    public UAction() { }

    public UAction(String text) { setNameString(text); }

    public int getActionType() { return actionType; }

    public void setActionType(int t) { actionType = t; }

    /** The state whose entry, exit or do-activity this is (set by UState), or null. */
    public UState getOwnerState() { return ownerState; }

    public void setOwnerState(UState s) { ownerState = s; }
}
