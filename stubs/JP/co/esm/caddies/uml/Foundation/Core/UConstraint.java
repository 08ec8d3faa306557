// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UConstraint: a named constraint on an element.
package JP.co.esm.caddies.uml.Foundation.Core;

import java.util.ArrayList;
import java.util.List;

public class UConstraint extends UModelElement {

    private final List constrainedElement = new ArrayList<>();

    /** Constrains e: adds this to e.getConstraints() once. */
    public void addConstrainedElement(UModelElement e) {
        if (!constrainedElement.contains(e)) constrainedElement.add(e);
        if (!e.getConstraints().contains(this)) e.getConstraints().add(this);
    }

    /** Detaches this constraint from every constrained element. */
    public void detach() {
        for (Object e : constrainedElement) ((UModelElement) e).getConstraints().remove(this);
        constrainedElement.clear();
    }
}
