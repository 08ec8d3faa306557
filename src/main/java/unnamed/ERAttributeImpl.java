/*
 * Presents an ER attribute as an API ER attribute, reusing the attribute handling inherited from
 * AttributeWrapper.
 */
package unnamed;

import JP.co.esm.caddies.er.ERAttribute;

import com.change_vision.jude.api.inf.model.IERAttribute;

/**
 * ER属性のラッパー
 */
public class ERAttributeImpl extends AttributeWrapper implements IERAttribute {

    public ERAttributeImpl(ERAttribute element) {
        super(element);
    }
}
