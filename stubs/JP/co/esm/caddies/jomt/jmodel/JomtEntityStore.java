// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.JomtEntityStore: the entity store of one project.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.golf.model.EntityStore;

public class JomtEntityStore extends EntityStore {
}
