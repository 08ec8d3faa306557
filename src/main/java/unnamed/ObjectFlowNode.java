/*
 * Presents an object flow state as an object node. Its base class, in-state and name are all read
 * through the state's type, which is cast to UClassifierInState.
 */
package unnamed;

import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UClassifierInState;
import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UObjectFlowState;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IObjectNode;

/**
 * オブジェクト状態ノードクラスです。
 * このクラスは外部アプリケーションから利用されるために提供されるAPIです。
 */
public class ObjectFlowNode extends ActivityNodeWrapper implements IObjectNode {

    /**
     * The same state passed to the superclass, kept typed for getType calls.
     */
    private UObjectFlowState flowState;
    
    /**
    * ObjectFlowNode クラスのコンストラクタです。
    * 
    */
    public ObjectFlowNode(UObjectFlowState s) {
        super(s);
        flowState = s;     
    }

    /**
     * 状態に関連するクラスの状態を返します。
     *
     * @return クラスの状態名
     */
    public String getInState() {
        // The type is cast directly, so a type of any other classifier kind throws
        // ClassCastException.
        UClassifierInState clsInState = (UClassifierInState) flowState.getType();
        
        if (clsInState==null) return null;            
        if (clsInState.getInStates().isEmpty()) return null;
        
        // Only the first in-state is reported; with in-states [Open, Closed] the result is "Open".
        UModelElement inState = (UModelElement) clsInState.getInStates().get(0);
        return inState.getNameString();
    }
    
    /**
     * 状態に関連するクラス名を返します。
     *
     * @return クラス名
     */
    public IClass getBase() {
        UClassifierInState c = (UClassifierInState)flowState.getType();
        
        if (c!=null) {
            // The base is the classifier-in-state's own type, wrapped through the factory.
            return (IClass)ElementFactory.getInstance().wrapElement(c.getType());
        }
        
        return null;
    }

    /**
     * 状態の名前を返します。
     *
     * @return 状態名
     */
    @Override
    public String getName() {
        // The name comes from the type, not the state; without a type this returns "", whereas
        // getInState and getBase return null.
        return (flowState.getType()!= null) ? flowState.getType().getNameString() : "";
    }
    
}
