// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateRectCommand: adds a rect presentation to the diagram; a missing transaction sets hasBadTransaction.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.RectPresentation;

public class CreateRectCommand extends CommandBase {

    private RectPresentation presentation;

    public CreateRectCommand() { super(true); }

    public void setPresentation(RectPresentation p) { presentation = p; }

    @Override protected void run() { diagram.addPresentation(presentation); }
}
