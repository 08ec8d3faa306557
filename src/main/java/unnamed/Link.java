/*
 * Wraps a UML link as an API link whose member ends are its wrapped connections and whose name may
 * be empty.
 */
package unnamed;

import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.ULink;

import com.change_vision.jude.api.inf.model.ILink;
import com.change_vision.jude.api.inf.model.ILinkEnd;

public class Link extends NamedModelElement implements ILink {
    ULink link;

    public Link(ULink theLink) {
        super(theLink);
        link = theLink;
    }

    public ILinkEnd[] getMemberEnds() {
        return (ILinkEnd[]) ElementFactory.getInstance()
                .wrapElements(link.getConnections()).toArray(new ILinkEnd[]{});
    }

    /**
     * Overrides the inherited setting so links may take an empty name.
     */
    @Override
    protected boolean allowsEmptyName() {
        return true;
    }
}
