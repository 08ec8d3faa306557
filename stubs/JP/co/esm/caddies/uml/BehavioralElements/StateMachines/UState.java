// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UState: entry/exit/do actions, internal transitions.
package JP.co.esm.caddies.uml.BehavioralElements.StateMachines;

import java.util.ArrayList;
import java.util.List;

import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAction;

public class UState extends UStateVertex {

    private UAction entry;
    private UAction exit;
    private UAction doActivity;
    private final List internalTransition = new ArrayList<>();

    public UAction getEntry() { return entry; }

    public UAction getExit() { return exit; }

    public UAction getDoActivity() { return doActivity; }

    public void setEntry(UAction a) { entry = own(entry, a); }

    public void setExit(UAction a) { exit = own(exit, a); }

    public void setDoActivity(UAction a) { doActivity = own(doActivity, a); }

    private UAction own(UAction old, UAction a) {
        if (old != null) old.setOwnerState(null);
        if (a != null) a.setOwnerState(this);
        return a;
    }

    /** Clears whichever of entry, exit and do-activity is a. */
    public void removeAction(UAction a) {
        if (entry == a) setEntry(null);
        if (exit == a) setExit(null);
        if (doActivity == a) setDoActivity(null);
    }

    public List getInternalTransition() { return internalTransition; }

    /** Adds t as an internal transition of this state; returns t. */
    public UTransition addInternalTransition(UTransition t) { t.setInternalOf(this); return t; }
}
