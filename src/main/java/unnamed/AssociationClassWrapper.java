package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UAssociationClass;

import com.change_vision.jude.api.inf.model.IAssociationClass;
import com.change_vision.jude.api.inf.model.IAttribute;

import java.util.List;

/**
 * Wraps a UAssociationClass. Its member ends are its connections, returned as IAttribute wrappers
 * in connection order.
 */
public class AssociationClassWrapper extends ClassifierAdapter
    implements IAssociationClass{

    UAssociationClass associationClass = null;

    /**
     * The parameter is the association class itself, kept for getMemberEnds.
     */
    public AssociationClassWrapper(UAssociationClass associationEnd){
        super(associationEnd);
        this.associationClass = associationEnd;
    }
    
    public IAttribute[] getMemberEnds() {
        List attributes = associationClass.getConnections();
        return(IAttribute[])ElementFactory.getInstance().wrapElements(attributes).
            toArray(new IAttribute[0]);
    }

}
