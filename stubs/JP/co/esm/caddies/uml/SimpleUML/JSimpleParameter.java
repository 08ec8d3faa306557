// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.JSimpleParameter: creates parameters and applies parsed settings.
package JP.co.esm.caddies.uml.SimpleUML;

import java.util.Map;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UOperation;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UParameterDirectionKind;
import JP.co.esm.caddies.uml.java.JUParameter;
import JP.co.esm.caddies.uml.util.TypeExpression;

public class JSimpleParameter extends SimpleParameter {

    public JSimpleParameter(EntityStore store) { super(store, null); }

    public JSimpleParameter(EntityStore store, JUParameter p) { super(store, p); }

    /** Appends a new parameter of that type to op and remembers it for setParameters. */
    public JUParameter createParameter(UOperation op, UClassifier type) {
        check();
        JUParameter p = op.addParameter(new JUParameter());
        p.setType(type);
        element = p;
        return p;
    }

    public void setTypeModifier(String s) { check(); ((JUParameter) param()).setTypeModifier(s); }

    /** On the remembered parameter: key "t2" a TypeExpression (type), key "d4" a UParameterDirectionKind. */
    public void setParameters(Map map) {
        check();
        if (map.get("t2") instanceof TypeExpression) param().setType(((TypeExpression) map.get("t2")).getClassifier());
        if (map.get("d4") instanceof UParameterDirectionKind) param().setKind((UParameterDirectionKind) map.get("d4"));
    }
}
