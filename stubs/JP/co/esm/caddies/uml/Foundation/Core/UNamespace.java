// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UNamespace: owner of elements and diagrams.
package JP.co.esm.caddies.uml.Foundation.Core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import JP.co.esm.caddies.uml.exception.UMLSemanticsException;

public class UNamespace extends UModelElement {

    private final List ownedElements = new ArrayList<>();

    /** The directly owned elements (classifiers, packages, diagrams, ...), in order. */
    public List getAllOwnedElements() { return ownedElements; }

    public List getOwnedElements() { return ownedElements; }

    /** Owns e (moving it from a former owner) with public visibility; returns e. */
    public <T extends UModelElement> T addOwnedElement(T e) {
        if (e.namespaceOwnership != null) e.namespaceOwnership.getNamespace().ownedElements.remove(e);
        e.namespaceOwnership = new UElementOwnership(this, e);
        ownedElements.add(e);
        return e;
    }

    public void removeOwnedElement(UModelElement e) {
        if (ownedElements.remove(e)) e.namespaceOwnership = null;
    }

    /** Owned diagrams must be named and their names unique. */
    @Override public void ensureWellFormed() {
        super.ensureWellFormed();
        Set<String> names = new HashSet<>();
        for (Object o : ownedElements) {
            if (!(o instanceof UDiagram)) continue;
            String n = ((UDiagram) o).getNameString();
            if (n.isEmpty()) throw new UMLSemanticsException(UMLSemanticsException.MODEL_ELEMENT_NO_NAME_ERROR_MESSAGE);
            if (!names.add(n)) throw new UMLSemanticsException(UMLSemanticsException.NAME_DOUBLE_ERROR_MESSAGE);
        }
    }
}
