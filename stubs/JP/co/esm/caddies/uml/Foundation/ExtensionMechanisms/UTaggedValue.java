// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue: a tag (key) and its value.
package JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms;

import JP.co.esm.caddies.uml.Foundation.DataTypes.UName;

public class UTaggedValue extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {

    private final String tag;
    private UName value;

    public UTaggedValue(String tag, String value) {
        this.tag = tag;
        this.value = new UName(value);
        setNameString(tag);
    }

    public String getTag() { return tag; }

    public UName getValue() { return value; }

    public void setValue(String v) { value = new UName(v); }
}
