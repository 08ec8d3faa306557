// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UElementOwnership: owner link with visibility.
package JP.co.esm.caddies.uml.Foundation.Core;

import JP.co.esm.caddies.uml.Foundation.DataTypes.UVisibilityKind;

public class UElementOwnership {

    private final UNamespace namespace;
    private final UModelElement ownedElement;
    private UVisibilityKind visibility = UVisibilityKind.PUBLIC;

    public UElementOwnership(UNamespace namespace, UModelElement ownedElement) {
        this.namespace = namespace;
        this.ownedElement = ownedElement;
    }

    public UNamespace getNamespace() { return namespace; }

    public UVisibilityKind getVisibility() { return visibility; }

    public void setVisibility(UVisibilityKind v) { visibility = v; }
}
