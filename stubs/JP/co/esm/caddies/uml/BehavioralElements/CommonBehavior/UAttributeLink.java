// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAttributeLink: a slot (attribute and value).
package JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior;

import JP.co.esm.caddies.uml.Foundation.Core.UAttribute;

public class UAttributeLink extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {

    private UAttribute attribute;
    private UInstance value;
    UInstance instance;

    public UAttributeLink() { }

    public UAttributeLink(UAttribute attribute) { this.attribute = attribute; }

    public UAttribute getAttribute() { return attribute; }

    /** The value, an instance whose name is the value text, or null. */
    public UInstance getValue() { return value; }

    public void setValue(UInstance v) { value = v; }

    public UInstance getInstance() { return instance; }

    /** Also read-only when its instance is. */
    @Override public boolean isReadOnly() { return super.isReadOnly() || instance != null && instance.isReadOnly(); }
}
