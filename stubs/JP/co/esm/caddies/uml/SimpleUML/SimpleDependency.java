// Stand-in for the host tool's type JP.co.esm.caddies.uml.SimpleUML.SimpleDependency: dependency helper (tagged values).
package JP.co.esm.caddies.uml.SimpleUML;

import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.uml.Foundation.Core.UDependency;

public class SimpleDependency extends SimpleModelElement {

    public SimpleDependency(EntityStore store, UDependency d) { super(store, d); }
}
