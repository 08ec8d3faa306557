// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.DeleteFromModelCommand: deletes elements/diagrams from the model; failures set flags.
package JP.co.esm.caddies.jomt.jcontrol;

import java.util.ArrayList;
import java.util.Set;

import JP.co.esm.caddies.jomt.jmodel.Project;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UElement;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.SimpleUML.SimpleUmlUtil;

public class DeleteFromModelCommand {

    private Set targets = Set.of();
    private boolean badTransaction, exception;

    /** Ignored: the caller's transaction on the current project is always required. */
    public void setUseTransaction(boolean b) { }

    public void setTargetElements(Set s) { targets = s; }

    /**
     * Without an open transaction only hasBadTransaction() is set; a diagram deleted already sets hasException().
     * Each target leaves its owner and relations;
     * a diagram's presentations stop showing their models, an element's presentations leave their diagrams.
     */
    public void execute() {
        badTransaction = exception = false;
        Project p = ProjectManager.getCurrentProject();
        if (p == null || !p.doc.isInTransaction()) { badTransaction = true; return; }
        try {
            for (Object o : targets) {
                if (o instanceof UDiagram && ((UDiagram) o).getNamespace() == null) throw new IllegalStateException("The diagram is not in the model.");
                if (o instanceof UDiagram) {
                    for (Object pr : new ArrayList<>(((UDiagram) o).getPresentations())) ((IUPresentation) pr).setModel(null);
                } else if (o instanceof UModelElement) {
                    for (Object pr : new ArrayList<>(((UModelElement) o).getPresentations())) ((IUPresentation) pr).setDiagram(null);
                }
                SimpleUmlUtil.detach((UElement) o);
            }
        } catch (RuntimeException e) {
            exception = true;
        }
    }

    public boolean hasBadTransaction() { return badTransaction; }

    public boolean hasException() { return exception; }
}
