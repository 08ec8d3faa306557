// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.AddInternalTransitionToStateCommand: adds an internal transition (trigger/guard/action).
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAction;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UState;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UTransition;

public class AddInternalTransitionToStateCommand {

    private UState state;
    private String trigger, guard, action;

    /** Ignored: the caller's transaction on the current project is always required. */
    public void setUseTransaction(boolean b) { }

    public void setState(UState s) { state = s; }

    public void setTrigger(String s) { trigger = s; }

    public void setGuard(String s) { guard = s; }

    public void setAction(String s) { action = s; }

    /** Throws BadTransactionException without an open transaction. A null action gives no effect. */
    public void execute() {
        AddEntryToStateCommand.checkTransaction();
        UTransition t = new UTransition();
        t.setTrigger(trigger);
        t.setGuard(guard);
        if (action != null) t.setEffect(new UAction(action));
        state.addInternalTransition(t);
    }
}
