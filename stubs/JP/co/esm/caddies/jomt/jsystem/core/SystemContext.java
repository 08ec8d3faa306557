// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jsystem.core.SystemContext: a route to the current project.
package JP.co.esm.caddies.jomt.jsystem.core;

import JP.co.esm.caddies.jomt.jmodel.Project;

public class SystemContext {

    public static Project getCurrent() {
        return ProjectManager.getCurrentProject();
    }

    public static Project getCurrentProject() {
        return ProjectManager.getCurrentProject();
    }
}
