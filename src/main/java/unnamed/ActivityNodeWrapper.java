/*
 * Exposes an internal UML state vertex through the public activity node interface. Incoming and
 * outgoing flows are wrapped through the shared ElementFactory instance. The owning partitions are
 * found through the diagram of the vertex's first presentation: every partition on that diagram is
 * scanned, and those whose contents include the vertex are kept. A vertex with no presentation has
 * no container (null) and no containers (an empty array).
 */
package unnamed;

import JP.co.esm.caddies.jomt.jmodel.ModelUtil;
import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UActivityDiagram;
import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UPartition;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UStateVertex;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;

import com.change_vision.jude.api.inf.model.IActivityNode;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ActivityNodeWrapper extends NamedModelElement
    implements IActivityNode{

    /**
     * Held with its concrete type so the flow and presentation getters can be called without a
     * cast.
     */
    private UStateVertex stateVertex;
    
    public ActivityNodeWrapper(UStateVertex stateVertex){
        super(stateVertex);
        this.stateVertex = stateVertex;
    }
    
    public IFlow[] getIncomings() {
        // toArray into IFlow[] throws ArrayStoreException if any wrapped element does not
        // implement IFlow, so the factory must wrap every incoming edge as a flow.
        return ((IFlow[])ElementFactory.getInstance().wrapElements(
                stateVertex.getIncomings()).toArray(new IFlow[0]));
    }

    public IFlow[] getOutgoings() {
        return ((IFlow[])ElementFactory.getInstance().wrapElements(
                stateVertex.getOutgoings()).toArray(new IFlow[0]));
    }

    @Override
    public IElement getContainer() {
        List pres = stateVertex.getPresentations();
        if(pres.size() > 0){ //uses the diagram of the first presentation
            // The cast fails with ClassCastException unless the first presentation sits on an
            // activity diagram.
            Iterator it = ModelUtil.getPartitions(
                    (UActivityDiagram)(
                            (IUPresentation)pres.get(0)).getDiagram()).iterator();
            while(it.hasNext()){
                UPartition container = (UPartition)it.next();
                // The first matching partition wins, so when the vertex belongs to several
                // partitions the order returned by getPartitions decides the result.
                if(container.getContents().contains(stateVertex)){
                    return ElementFactory.getInstance().wrapElement(container);
                }
            }
        }
        return null;
    }

    @Override
    public IElement[] getContainers() {
        List containers = new ArrayList();
        List pres = stateVertex.getPresentations();
        if(pres.size() > 0){ //uses the diagram of the first presentation
            Iterator it = ModelUtil.getPartitions(
                    (UActivityDiagram)(
                            (IUPresentation)pres.get(0)).getDiagram()).iterator();
            while(it.hasNext()){
                UPartition container = (UPartition)it.next();
                // Unlike getContainer, every matching partition is collected, in getPartitions
                // order.
                if(container.getContents().contains(stateVertex)){
                    containers.add(ElementFactory.getInstance().wrapElement(container));
                }
            }
        }
        return (IElement[])containers.toArray(new IElement[0]);
    }

}
