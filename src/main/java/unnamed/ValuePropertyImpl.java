package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UAttribute;

import com.change_vision.jude.api.inf.model.IValueAttribute;
import com.change_vision.jude.api.inf.model.IValueProperty;

/**
 * 値プロパティのラッパー
 * <p>
 * An attribute with the stereotype "valueProperty"; a block lists it both as a value property and
 * as a value attribute.
 */
public class ValuePropertyImpl extends AttributeWrapper implements IValueProperty, IValueAttribute {

    public ValuePropertyImpl(UAttribute attribute) {
        super(attribute);
    }
}
