// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.AddExitToStateCommand: sets a state's exit action.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAction;

public class AddExitToStateCommand extends AddEntryToStateCommand {

    public void setExit(String s) { text = s; }

    @Override protected UAction get() { return state.getExit(); }

    @Override protected void set(UAction a) { state.setExit(a); }
}
