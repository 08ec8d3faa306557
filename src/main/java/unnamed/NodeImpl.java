/*
 * Wraps a UClassifier as the API node type, relying on ClassifierAdapter for its behaviour.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;

import com.change_vision.jude.api.inf.model.INode;

/**
 * ノードのラッパー
 */
public class NodeImpl extends ClassifierAdapter implements INode {

    public NodeImpl(UClassifier element) {
        super(element);
    }
}
