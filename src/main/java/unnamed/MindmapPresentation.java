package unnamed;

import JP.co.esm.caddies.jomt.jmodel.IMMTopicPresentation;

import com.change_vision.jude.api.inf.presentation.INodePresentation;

/**
 * マインドマップのトピックのラッパー
 * <p>
 * Its parent and children are the parent topic and the child topics, in order.
 */
public class MindmapPresentation extends PresentationAdapter {

    public MindmapPresentation(IMMTopicPresentation topic) {
        super(topic);
    }

    @Override
    public String getType() {
        return "Topic";
    }

    /**
     * Null for the root topic and for floating topics.
     */
    @Override
    public INodePresentation getParent() {
        return toNode(((IMMTopicPresentation) rawPresentation).getParent());
    }

    @Override
    public INodePresentation[] getChildren() {
        return toNodes(((IMMTopicPresentation) rawPresentation).getChildren());
    }
}
