// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.UseCases.UInclude: a use-case relation (base and addition).
package JP.co.esm.caddies.uml.BehavioralElements.UseCases;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;

public class UInclude extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {

    private UClassifier base;
    private UClassifier addition;

    public UClassifier getBase() { return base; }

    public void setBase(UClassifier c) { base = c; }

    public UClassifier getAddition() { return addition; }

    public void setAddition(UClassifier c) { addition = c; }
}
