/*
 * Presents an internal diagram as an API class diagram, inheriting all of its behaviour from
 * DiagramImpl.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

import com.change_vision.jude.api.inf.model.IClassDiagram;

/**
 * クラス図のラッパー
 */
public class ClassDiagramImpl extends DiagramImpl implements IClassDiagram {

    public ClassDiagramImpl(UDiagram diagram) {
        super(diagram);
    }
}
