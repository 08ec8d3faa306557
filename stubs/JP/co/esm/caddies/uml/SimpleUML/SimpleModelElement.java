// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleModelElement: name, definition, alias3, tagged values.
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;

public class SimpleModelElement extends SimpleUml {

    public SimpleModelElement(EntityStore store, UModelElement e) { super(store, e); }

    protected UModelElement me() { return (UModelElement) element; }

    public String getName() { return me().getNameString(); }

    public void setDefinition(String s) { check(); me().setDefinition(s); }

    /** Aliases are the tags "alias1", "alias2", "alias3"; "" when unset. */
    private String alias(String k) { UTaggedValue t = me().getTaggedValue(k); return t == null ? "" : t.getValue().getBody(); }

    public String getAlias1() { return alias("alias1"); }

    public String getAlias2() { return alias("alias2"); }

    public String getAlias3() { return alias("alias3"); }

    public void setAlias1(String s) { setTaggedValue("alias1", s); }

    public void setAlias2(String s) { setTaggedValue("alias2", s); }

    public void setAlias3(String s) { setTaggedValue("alias3", s); }

    public UTaggedValue getTaggedValue(String key) { return me().getTaggedValue(key); }

    /** Sets or replaces the tag; null removes it. */
    public void setTaggedValue(String key, String value) { check(); me().setTaggedValue(key, value); }
}
