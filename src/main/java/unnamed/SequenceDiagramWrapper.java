/*
 * Presents a USequenceDiagram as the API sequence diagram type, taking its diagram behaviour from
 * DiagramImpl.
 */
package unnamed;

import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.USequenceDiagram;

import com.change_vision.jude.api.inf.model.ISequenceDiagram;

/**
 * シーケンス図のラッパー
 */
public class SequenceDiagramWrapper extends DiagramImpl implements ISequenceDiagram {

    public SequenceDiagramWrapper(USequenceDiagram diagram) {
        super(diagram);
    }
}
