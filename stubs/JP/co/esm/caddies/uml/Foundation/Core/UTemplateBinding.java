// Stand-in (added type) for a template binding of the host tool's model: bound element and signature.
package JP.co.esm.caddies.uml.Foundation.Core;

public class UTemplateBinding extends UModelElement {

    private UClassifier boundElement;
    private UTemplateSignature signature;

    /** Binds bound to the signature: listed in bound.getTemplateBinding() and signature.getTemplateBindings(). */
    public UTemplateBinding(UClassifier bound, UTemplateSignature signature) {
        this.boundElement = bound;
        this.signature = signature;
        bound.getTemplateBinding().add(this);
        signature.getTemplateBindings().add(this);
    }

    public UClassifier getBoundElement() { return boundElement; }

    public UTemplateSignature getSignature() { return signature; }
}
