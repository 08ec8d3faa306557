// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jsystem.context.ProjectContext: a route to the current project.
package JP.co.esm.caddies.jomt.jsystem.context;

import JP.co.esm.caddies.jomt.jmodel.Project;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;

public class ProjectContext {

    public static Project getCurrent() {
        return ProjectManager.getCurrentProject();
    }
}
