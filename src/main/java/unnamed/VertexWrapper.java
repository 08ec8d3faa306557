package unnamed;

import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UStateVertex;

import com.change_vision.jude.api.inf.model.IVertex;

/**
 * 状態の頂点のラッパー
 * <p>
 * States derive from it; pseudostates and stub states are wrapped by it directly.
 */
public class VertexWrapper extends NamedModelElement implements IVertex {

    private UStateVertex stateVertex;

    public VertexWrapper(UStateVertex stateVertex) {
        super(stateVertex);
        this.stateVertex = stateVertex;
    }

    // ラップしている頂点を返す
    public UStateVertex getUStateVertex() {
        return stateVertex;
    }
}
