// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.Project: a project with its root model and entity store.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.uml.ModelManagement.UModel;

public class Project {

    public final JomtEntityStore doc = new JomtEntityStore();

    private final UModel root;

    public Project(UModel root) {
        this.root = root;
    }

    public UModel getRoot() {
        return root;
    }
}
