// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateTextCommand: adds a text presentation to the diagram; a missing transaction sets hasBadTransaction.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.TextPresentation;

public class CreateTextCommand extends CommandBase {

    private TextPresentation presentation;

    public CreateTextCommand() { super(true); }

    public void setPresentation(TextPresentation p) { presentation = p; }

    @Override protected void run() { diagram.addPresentation(presentation); }
}
