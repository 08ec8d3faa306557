// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.ModifyNameCommand: renames an element; failures set flags, never throw.
package JP.co.esm.caddies.jomt.jcontrol;

import java.util.ArrayList;
import java.util.List;

import JP.co.esm.caddies.er.ERIndex;
import JP.co.esm.caddies.jomt.jmodel.Project;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.Foundation.Core.*;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

public class ModifyNameCommand {

    private UModelElement target;
    private String newName;
    private boolean validation = true;
    private boolean parameterError, nameDoubleError, badTransaction;

    /** Ignored: the caller's transaction on the current project is always required. */
    public void setUseTransaction(boolean b) { }

    public void setTarget(UModelElement e) { target = e; }

    public void setNewName(String s) { newName = s; }

    public void setValidation(boolean b) { validation = b; }

    public void initialize() { parameterError = nameDoubleError = badTransaction = false; }

    /**
     * Flags, in this order: parameter (no target, null name, or "" unless the target is a template's
     * bound classifier), name double (a sibling of the same kind has the name; with validation),
     * bad transaction (none open). Otherwise the target gets a new UName.
     */
    public void execute() {
        initialize();
        if (target == null || newName == null
                || (newName.isEmpty() && !(target instanceof UClassifier && !((UClassifier) target).getTemplateBinding().isEmpty()))) {
            parameterError = true;
            return;
        }
        if (validation && !newName.isEmpty()) {
            for (Object s : siblings(target)) {
                if (s != target && kind(s).equals(kind(target)) && newName.equals(((UModelElement) s).getNameString())) {
                    nameDoubleError = true;
                    return;
                }
            }
        }
        Project p = ProjectManager.getCurrentProject();
        if (p == null || !p.doc.isInTransaction()) { badTransaction = true; return; }
        target.setNameString(newName);
    }

    private static List siblings(UModelElement e) {
        List r = new ArrayList<>();
        if (e instanceof UStructuralFeature && ((UStructuralFeature) e).getOwner() != null) {
            r.addAll(((UStructuralFeature) e).getOwner().getStructuralFeatures());
            r.addAll(((UStructuralFeature) e).getOwner().getOwnedPorts());
        } else if (e instanceof UParameter && ((UParameter) e).getBehavioralFeature() != null) {
            r.addAll(((UParameter) e).getBehavioralFeature().getParameters());
        } else if (e instanceof ERIndex && ((ERIndex) e).getParentEntity() != null) {
            r.addAll(((ERIndex) e).getParentEntity().getERIndices());
        } else if (!(e instanceof UOperation) && e.getNamespace() != null) {
            r.addAll(e.getNamespace().getAllOwnedElements());
        }
        return r;
    }

    /** Diagrams clash with diagrams, classifiers and packages with each other, anything else with its own class. */
    private static Object kind(Object e) {
        if (e instanceof UDiagram) return UDiagram.class;
        if ((e instanceof UClassifier || e instanceof UPackage) && !(e instanceof UAssociation)) return UNamespace.class;
        return e.getClass();
    }

    public boolean isParameterError() { return parameterError; }

    public boolean isNameDoubleError() { return nameDoubleError; }

    public boolean isBadTransaction() { return badTransaction; }
}
