// Stand-in for the host tool's type JP.co.esm.caddies.uml.mindmap.UMindMapDiagram: a mind map; its root topic is one of its presentations.
package JP.co.esm.caddies.uml.mindmap;

import JP.co.esm.caddies.jomt.jmodel.IMMTopicPresentation;

public class UMindMapDiagram extends JP.co.esm.caddies.uml.Foundation.Core.UDiagram {

    /** The topic presentation on this diagram whose isRoot() is true, or null. */
    public IMMTopicPresentation getRoot() {
        for (Object p : getPresentations()) {
            if (p instanceof IMMTopicPresentation && ((IMMTopicPresentation) p).isRoot()) return (IMMTopicPresentation) p;
        }
        return null;
    }
}
