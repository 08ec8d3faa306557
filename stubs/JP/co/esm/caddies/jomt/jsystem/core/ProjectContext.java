// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jsystem.core.ProjectContext: a route to the current project.
package JP.co.esm.caddies.jomt.jsystem.core;

import JP.co.esm.caddies.jomt.jmodel.Project;

public class ProjectContext {

    public static Project getCurrent() {
        return ProjectManager.getCurrentProject();
    }
}
