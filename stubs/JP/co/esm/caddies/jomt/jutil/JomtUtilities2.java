// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jutil.JomtUtilities2: loads icons from resources.
package JP.co.esm.caddies.jomt.jutil;

import JP.co.esm.caddies.jomt.jsystem.SystemResources;

import java.net.URL;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public class JomtUtilities2 {

    /** The icon at path (relative to the jsystem package, or absolute with a leading '/'); null when missing. */
    public static Icon getIcon(String path) {
        URL url = path == null ? null : SystemResources.class.getResource(path);
        return url == null ? null : new ImageIcon(url);
    }
}
