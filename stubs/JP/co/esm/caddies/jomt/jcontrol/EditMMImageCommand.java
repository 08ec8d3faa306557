// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.EditMMImageCommand: puts an image (sized as the image) on a topic.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.IMMTopicPresentation;
import JP.co.esm.caddies.jomt.jmodel.ImagePresentation;

import javax.swing.ImageIcon;

public class EditMMImageCommand {

    /** Needs an open transaction on the current project (BadTransactionException). */
    public void editImage(IMMTopicPresentation topic, ImageIcon image) {
        CommandBase.check(CommandBase.currentDoc());
        ImagePresentation p = new ImagePresentation();
        p.setImage(image);
        p.setSize(image.getIconWidth(), image.getIconHeight());
        topic.setImagePresentation(p);
    }
}
