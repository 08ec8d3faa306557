// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.QualifierBoxPresentation: the qualifier box of an association end, drawn on its owner.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;

public class QualifierBoxPresentation extends RectPresentation {

    private IUPresentation compositeParent;

    public IUPresentation getCompositeParent() { return compositeParent; }
}
