/*
 * Presents a collaboration diagram as an API communication diagram; the factory picks it by the
 * diagram's class, not its type.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

import com.change_vision.jude.api.inf.model.ICommunicationDiagram;

/**
 * コミュニケーション図のラッパー
 */
public class CommunicationDiagramImpl extends DiagramImpl implements ICommunicationDiagram {

    public CommunicationDiagramImpl(UDiagram diagram) {
        super(diagram);
    }
}
