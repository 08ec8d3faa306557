// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jsystem.SystemContext: a route to the current project.
package JP.co.esm.caddies.jomt.jsystem;

import JP.co.esm.caddies.jomt.jmodel.Project;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;

public class SystemContext {

    public static final SystemContext current = new SystemContext();

    public Project getProject() {
        return ProjectManager.getCurrentProject();
    }
}
