// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateLineCommand: adds a line presentation to the diagram; a missing transaction sets hasBadTransaction.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.LinePresentation;

public class CreateLineCommand extends CommandBase {

    private LinePresentation presentation;

    public CreateLineCommand() { super(true); }

    public void setPresentation(LinePresentation p) { presentation = p; }

    @Override protected void run() { diagram.addPresentation(presentation); }
}
