// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jsystem.JomtSystem: system routes (project manager, image converter).
package JP.co.esm.caddies.jomt.jsystem;

import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;

import java.awt.Image;
import javax.swing.ImageIcon;

public class JomtSystem {

    public static final ProjectManager projectManager = SystemRegistry.projectManager;

    public static final ImageConverter imageConverter = new ImageConverter();

    /** Turns an AWT image into the icon that image presentations hold. */
    public static class ImageConverter {
        public ImageIcon convert(Image image) { return new ImageIcon(image); }
    }
}
