/*
 * Exposes an internal association class through the public association class interface. Classifier
 * behaviour comes from ClassifierAdapter, and the member ends are the association's connections,
 * each wrapped by ElementFactory in the order getConnections returns them.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UAssociationClass;

import com.change_vision.jude.api.inf.model.IAssociationClass;
import com.change_vision.jude.api.inf.model.IAttribute;

import java.util.List;

public class AssociationClassWrapper extends ClassifierAdapter
    implements IAssociationClass{

    UAssociationClass associationClass = null;

    /**
     * The association class is kept for getMemberEnds.
     */
    public AssociationClassWrapper(UAssociationClass associationClass){
        super(associationClass);
        this.associationClass = associationClass;
    }
    
    public IAttribute[] getMemberEnds() {
        List attributes = associationClass.getConnections();
        // The array cast requires every wrapped connection to implement IAttribute.
        return(IAttribute[])ElementFactory.getInstance().wrapElements(attributes).
            toArray(new IAttribute[0]);
    }

}
