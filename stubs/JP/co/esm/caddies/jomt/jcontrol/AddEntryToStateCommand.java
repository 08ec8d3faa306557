// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.AddEntryToStateCommand: sets a state's entry action.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jmodel.Project;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAction;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UState;

public class AddEntryToStateCommand {

    protected UState state;
    protected String text;
    protected boolean overwrite;

    /** Ignored: the caller's transaction on the current project is always required. */
    public void setUseTransaction(boolean b) { }

    public void setState(UState s) { state = s; }

    public void setEntry(String s) { text = s; }

    /** Without overwrite an existing action is kept. */
    public void setOverwrite(boolean b) { overwrite = b; }

    /** Throws BadTransactionException without an open transaction; sets a new action named by the text. */
    public void execute() {
        checkTransaction();
        if (overwrite || get() == null) set(new UAction(text));
    }

    protected UAction get() { return state.getEntry(); }

    protected void set(UAction a) { state.setEntry(a); }

    static void checkTransaction() {
        Project p = ProjectManager.getCurrentProject();
        if (p == null) throw new BadTransactionException();
        p.doc.checkTransaction();
    }
}
