// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.AddDoToStateCommand: sets a state's do-activity.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAction;

public class AddDoToStateCommand extends AddEntryToStateCommand {

    public void setDoActivity(String s) { text = s; }

    @Override protected UAction get() { return state.getDoActivity(); }

    @Override protected void set(UAction a) { state.setDoActivity(a); }
}
