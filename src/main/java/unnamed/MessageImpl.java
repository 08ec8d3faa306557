/*
 * Wraps a UMessage as the API message type, passing it unchanged to NamedModelElement.
 */
package unnamed;

import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UMessage;

import com.change_vision.jude.api.inf.model.IMessage;

/**
 * メッセージのラッパー
 */
public class MessageImpl extends NamedModelElement implements IMessage {

    public MessageImpl(UMessage element) {
        super(element);
    }
}
