// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UTemplateSignature: a template's parameters and bindings.
package JP.co.esm.caddies.uml.Foundation.Core;

import java.util.ArrayList;
import java.util.List;

public class UTemplateSignature extends UElement {

    private final List ownedParameters = new ArrayList<>();
    private final List templateBindings = new ArrayList<>();
    private UClassifier template;

    public List getOwnedParameters() { return ownedParameters; }

    /** Adds p to this signature; returns p. */
    public UTemplateParameter addOwnedParameter(UTemplateParameter p) { p.setSignatrue(this); ownedParameters.add(p); return p; }

    /** Bindings made against this signature. */
    public List getTemplateBindings() { return templateBindings; }

    public UClassifier getTemplate() { return template; }

    void setTemplate(UClassifier c) { template = c; }
}
