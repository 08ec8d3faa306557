/*
 * Wraps a tagged value so its key is read from the tag and its value from its value object.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;

import com.change_vision.jude.api.inf.model.ITaggedValue;

/**
 * タグ付き値のラッパー
 */
public class TaggedValueImpl extends AllowedModelElement implements ITaggedValue {

    private UTaggedValue taggedValue;

    public TaggedValueImpl(UTaggedValue taggedValue) {
        super(taggedValue);
        this.taggedValue = taggedValue;
    }

    public String getKey() {
        return taggedValue.getTag();
    }

    public String getValue() {
        // The value text is the body of the value object held by the tagged value, not that object
        // itself.
        return taggedValue.getValue().getBody();
    }
}
