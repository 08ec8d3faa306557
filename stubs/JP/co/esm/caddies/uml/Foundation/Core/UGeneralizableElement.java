// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UGeneralizableElement: generalization ends, leaf/abstract, loop checks.
package JP.co.esm.caddies.uml.Foundation.Core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import JP.co.esm.caddies.uml.exception.UMLSemanticsException;

public class UGeneralizableElement extends UNamespace {

    private final List generalizations = new ArrayList<>();
    private final List specializations = new ArrayList<>();
    private boolean leaf;
    private boolean abstractFlag;

    /** Generalizations in which this is the subtype. */
    public List getGeneralizations() { return generalizations; }

    /** Generalizations in which this is the supertype. */
    public List getSpecializations() { return specializations; }

    public boolean isLeaf() { return leaf; }

    public void setLeaf(boolean b) { leaf = b; }

    public boolean isAbstract() { return abstractFlag; }

    public void setAbstract(boolean b) { abstractFlag = b; }

    /** Loops over generalizations or realizations, then a leaf with specializations, then owned diagrams. */
    @Override public void ensureWellFormed() {
        if (reaches(this, true, new HashSet<>())) throw new UMLSemanticsException("classifier_loop_error.message");
        if (reaches(this, false, new HashSet<>())) throw new UMLSemanticsException("realization_loop_error.message");
        if (leaf && !specializations.isEmpty()) throw new UMLSemanticsException("classifier_leaf_error.message");
        super.ensureWellFormed();
    }

    private boolean reaches(UModelElement from, boolean viaGeneralization, Set<Object> seen) {
        for (UModelElement next : parents(from, viaGeneralization)) {
            if (next == this) return true;
            if (seen.add(next) && reaches(next, viaGeneralization, seen)) return true;
        }
        return false;
    }

    private static List<UModelElement> parents(UModelElement e, boolean viaGeneralization) {
        List<UModelElement> r = new ArrayList<>();
        if (viaGeneralization) {
            if (e instanceof UGeneralizableElement) {
                for (Object g : ((UGeneralizableElement) e).generalizations) {
                    if (((UGeneralization) g).getSupertype() != null) r.add(((UGeneralization) g).getSupertype());
                }
            }
        } else {
            for (Object d : e.getClientDependencys()) {
                if (d instanceof UUsage && ((UUsage) d).isRealization()) r.addAll(((UUsage) d).getSupplier());
            }
        }
        return r;
    }
}
