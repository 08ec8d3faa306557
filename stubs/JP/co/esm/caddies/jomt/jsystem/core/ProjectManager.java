// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jsystem.core.ProjectManager: keeps the one current project.
package JP.co.esm.caddies.jomt.jsystem.core;

import JP.co.esm.caddies.jomt.jmodel.Project;

public class ProjectManager {

    private static Project currentProject;

    public static Project getCurrentProject() {
        return currentProject;
    }

    public static void setCurrentProject(Project project) {
        currentProject = project;
    }
}
