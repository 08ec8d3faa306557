/*
 * Wraps a drawn box as an API node presentation and walks the drawing's containment to give its
 * parent and children. Both lookups go through toNode, which asks ElementFactory for the API
 * wrapper of a raw presentation and keeps it only if that wrapper is a node. toNodes applies the
 * same step to each entry of a list, and subclasses reuse both helpers for other trees.
 */
package unnamed;

import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.jomt.jmodel.IRectPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;

import com.change_vision.jude.api.inf.presentation.INodePresentation;
import com.change_vision.jude.api.inf.presentation.IPresentation;

import java.util.ArrayList;
import java.util.List;

/**
 * ノード表現のラッパー
 * <p>
 * A box on a diagram. Its parent is the box it is drawn inside and its children the boxes drawn
 * directly inside it.
 */
public class PresentationAdapter extends PresentationImpl implements INodePresentation {

    public PresentationAdapter(IJomtPresentation presentation) {
        super(presentation);
    }

    public INodePresentation getParent() {
        // Only rectangle presentations have a container; any other kind has no parent here.
        if (rawPresentation instanceof IRectPresentation) {
            return toNode(((IRectPresentation) rawPresentation).getContainer());
        }
        return null;
    }

    public INodePresentation[] getChildren() {
        // A presentation that is not a rectangle gets an empty array, never null.
        if (rawPresentation instanceof IRectPresentation) {
            return toNodes(((IRectPresentation) rawPresentation).getSubElements());
        }
        return new INodePresentation[0];
    }

    protected INodePresentation toNode(IUPresentation presentation) {
        // A raw presentation whose wrapper is not a node, or that has none, yields null.
        IPresentation node = ElementFactory.getInstance().getPresentation(presentation);
        return node instanceof INodePresentation ? (INodePresentation) node : null;
    }

    protected INodePresentation[] toNodes(List presentations) {
        List nodes = new ArrayList();
        // Entries that do not wrap to a node are dropped, so the array can be shorter than the
        // list; the remaining ones keep their order.
        for (Object each : presentations) {
            INodePresentation node = toNode((IUPresentation) each);
            if (node != null) {
                nodes.add(node);
            }
        }
        return (INodePresentation[]) nodes.toArray(new INodePresentation[0]);
    }
}
