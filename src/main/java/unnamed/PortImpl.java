/*
 * Wraps a UPort as the API port type, handing it to AttributeWrapper for its behaviour.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UPort;

import com.change_vision.jude.api.inf.model.IPort;

/**
 * ポートのラッパー
 */
public class PortImpl extends AttributeWrapper implements IPort {

    public PortImpl(UPort element) {
        super(element);
    }
}
