/*
 * Exposes an internal association through the public association interface, with naming behaviour
 * from NamedModelElement. The ends are the association's connections wrapped by ElementFactory,
 * and getMemberEnds returns the same array as getAttributes, so the two views always agree.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UAssociation;

import com.change_vision.jude.api.inf.model.IAssociation;
import com.change_vision.jude.api.inf.model.IAttribute;

import java.util.List;

public class AssociationWrapper extends NamedModelElement implements
        IAssociation {

    UAssociation association = null;

    public AssociationWrapper(UAssociation association) {
        super(association);
        this.association = association;
    }

    public IAttribute[] getAttributes() {
        List attributes = association.getConnections();
        return (IAttribute[]) ElementFactory.getInstance().wrapElements(attributes).toArray(
                new IAttribute[0]);
    }

    @Override
    public IAttribute[] getMemberEnds() {
        return getAttributes();
    }

}
