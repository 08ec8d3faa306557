/*
 * Presents a UDiagram as an API mind-map diagram, taking its diagram behaviour from DiagramImpl.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

import com.change_vision.jude.api.inf.model.IMindMapDiagram;

/**
 * マインドマップ図のラッパー
 */
public class MindMapDiagramImpl extends DiagramImpl implements IMindMapDiagram {

    public MindMapDiagramImpl(UDiagram diagram) {
        super(diagram);
    }
}
