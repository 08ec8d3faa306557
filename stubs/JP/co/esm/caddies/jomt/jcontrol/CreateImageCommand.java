// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateImageCommand: adds an image presentation holding its image; a missing transaction sets hasBadTransaction.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.ImagePresentation;

public class CreateImageCommand extends CommandBase {

    private ImagePresentation presentation;
    private unnamed.ImageResource image;

    public CreateImageCommand() { super(true); }

    public void setUsingTransaction(boolean use) { }

    public void setPresentation(ImagePresentation p) { presentation = p; }

    public void setImageResource(unnamed.ImageResource image) { this.image = image; }

    @Override protected void run() {
        presentation.setImage(image);
        diagram.addPresentation(presentation);
    }
}
