// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jsystem.SystemResources: menu and icon resources read from system.properties.
package JP.co.esm.caddies.jomt.jsystem;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SystemResources {

    private static final Properties RESOURCES = new Properties();

    static {
        try (InputStream in = SystemResources.class.getResourceAsStream("system.properties")) {
            if (in != null) RESOURCES.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Properties getMenuResources() { return RESOURCES; }

    public static IconResources getIconResources() { return IconResources.INSTANCE; }

    /** Icon paths of the project view, keyed "projectview.icon." + description. */
    public static final class IconResources {
        static final IconResources INSTANCE = new IconResources();

        public String getIconPath(String description) { return RESOURCES.getProperty("projectview.icon." + description); }
    }
}
