// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleParameter: sets a parameter's type and direction.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UParameter;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UParameterDirectionKind;

public class SimpleParameter extends SimpleModelElement {

    public SimpleParameter(EntityStore store, UParameter p) { super(store, p); }

    protected UParameter param() { return (UParameter) element; }

    public void setType(UClassifier c) { check(); param().setType(c); }

    public void setDirection(UParameterDirectionKind k) { check(); param().setKind(k); }
}
