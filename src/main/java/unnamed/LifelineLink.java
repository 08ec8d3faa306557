/*
 * Wraps an association role between lifelines, reading its first connection as the source end and
 * its second as the target end.
 */
package unnamed;

import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UAssociationEndRole;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UAssociationRole;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UClassifierRole;

import com.change_vision.jude.api.inf.model.ILifeline;
import com.change_vision.jude.api.inf.model.ILifelineLink;

public class LifelineLink extends NamedModelElement implements ILifelineLink {
    UAssociationRole association;

    LifelineLink(UAssociationRole associationRole) {
        super(associationRole);
        association = associationRole;
    }

    @Override
    public ILifeline getSource() {
        // Returns null when the end has no classifier role type. The association must have at
        // least one connection here, and getTarget needs two, since both methods index directly.
        UAssociationEndRole end = (UAssociationEndRole) association
                .getConnections().get(0);
        UClassifierRole role = (UClassifierRole) end.getType();
        if (role != null) {
            return (ILifeline) ElementFactory.getInstance().wrapElement(role);
        } else {
            return null;
        }
    }

    @Override
    public ILifeline getTarget() {
        UAssociationEndRole end = (UAssociationEndRole) association
                .getConnections().get(1);
        // Mirrors getSource for the end at index 1.
        UClassifierRole role = (UClassifierRole) end.getType();
        if (role != null) {
            return (ILifeline) ElementFactory.getInstance().wrapElement(role);
        } else {
            return null;
        }
    }
}
