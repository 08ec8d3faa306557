// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UParameter: a typed parameter with a direction.
package JP.co.esm.caddies.uml.Foundation.Core;

import JP.co.esm.caddies.uml.Foundation.DataTypes.UParameterDirectionKind;

public class UParameter extends UModelElement {

    private UParameterDirectionKind kind = UParameterDirectionKind.IN;
    private UClassifier type;
    UOperation behavioralFeature;

    public UParameterDirectionKind getKind() { return kind; }

    public void setKind(UParameterDirectionKind k) { kind = k; }

    public UClassifier getType() { return type; }

    public void setType(UClassifier c) { type = c; }

    /** The operation (set by UOperation.addParameter). */
    public UOperation getBehavioralFeature() { return behavioralFeature; }

    /** Copies name, definition, direction and type from p. */
    public void copyAttributes(UParameter p) {
        setNameString(p.getNameString());
        setDefinition(p.getDefinition().getBody());
        kind = p.kind;
        type = p.type;
    }
}
