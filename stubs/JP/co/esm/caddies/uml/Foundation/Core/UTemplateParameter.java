// Stand-in (added type) for a template parameter of the host tool's model: its signature and parameter classifier.
package JP.co.esm.caddies.uml.Foundation.Core;

public class UTemplateParameter extends UModelElement {

    private UTemplateSignature signatrue;
    private UClassifier parameteredElement;

    public UTemplateSignature getSignatrue() { return signatrue; }

    void setSignatrue(UTemplateSignature s) { signatrue = s; }

    /** Makes c the parameter's classifier; c.getOwningParameter() returns this. */
    public void setParameteredElement(UClassifier c) {
        if (parameteredElement != null) parameteredElement.owningParameter = null;
        parameteredElement = c;
        if (c != null) c.owningParameter = this;
    }
}
