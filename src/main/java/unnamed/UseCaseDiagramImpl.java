/*
 * Wraps a UDiagram as an IUseCaseDiagram; all behaviour comes from DiagramImpl, which receives the
 * diagram.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

import com.change_vision.jude.api.inf.model.IUseCaseDiagram;

/**
 * ユースケース図のラッパー
 */
public class UseCaseDiagramImpl extends DiagramImpl implements IUseCaseDiagram {

    public UseCaseDiagramImpl(UDiagram diagram) {
        super(diagram);
    }
}
