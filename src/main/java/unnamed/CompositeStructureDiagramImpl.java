/*
 * Presents a diagram whose diagram type is composite structure as the API composite structure
 * diagram, inheriting everything from DiagramImpl.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

import com.change_vision.jude.api.inf.model.ICompositeStructureDiagram;

/**
 * コンポジット構造図のラッパー
 */
public class CompositeStructureDiagramImpl extends DiagramImpl implements ICompositeStructureDiagram {

    public CompositeStructureDiagramImpl(UDiagram diagram) {
        super(diagram);
    }
}
