/*
 * Presents a UDiagram as an API state machine diagram, taking its diagram behaviour from
 * DiagramImpl.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

import com.change_vision.jude.api.inf.model.IStateMachineDiagram;

/**
 * ステートマシン図のラッパー
 */
public class StateMachineDiagramImpl extends DiagramImpl implements IStateMachineDiagram {

    public StateMachineDiagramImpl(UDiagram diagram) {
        super(diagram);
    }
}
