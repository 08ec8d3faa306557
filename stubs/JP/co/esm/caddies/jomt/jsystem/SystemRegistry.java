// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jsystem.SystemRegistry: a route to the project manager.
package JP.co.esm.caddies.jomt.jsystem;

import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;

public class SystemRegistry {

    public static final ProjectManager projectManager = new ProjectManager();
}
