// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.SharedStyleCommand: groups generalization (a) or containment (b) links into one shared group node.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.ContainmentGroupPresentation;
import JP.co.esm.caddies.jomt.jmodel.GeneralizationGroupPresentation;
import JP.co.esm.caddies.jomt.jmodel.IBinaryRelationPresentation;
import JP.co.esm.caddies.jomt.jmodel.IContainmentPresentation;
import JP.co.esm.caddies.jomt.jmodel.IGeneralizationPresentation;
import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.jomt.jmodel.SharedGroupPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

import java.util.ArrayList;
import java.util.List;

public class SharedStyleCommand extends CommandBase {

    private List generalizations = new ArrayList<>();
    private List containments = new ArrayList<>();
    private String direction;

    public SharedStyleCommand() { super(false); }

    public void a(UDiagram d) { diagram = d; }

    public void a(boolean interactive) { }

    public void a(List generalizationLinks) { generalizations = generalizationLinks; }

    public void b(List containmentLinks) { containments = containmentLinks; }

    /** "vertical" or "horizontal". */
    public void setArgumentString(String direction) { this.direction = direction; }

    /** The group node sits at the first link's source node (the common supertype or container). */
    @Override protected void run() {
        boolean gen = !generalizations.isEmpty();
        List links = gen ? generalizations : containments;
        if (links.isEmpty()) return;
        SharedGroupPresentation group = gen ? new GeneralizationGroupPresentation(direction) : new ContainmentGroupPresentation(direction);
        Object src = ((IBinaryRelationPresentation) links.get(0)).getSourcePresentation();
        if (src instanceof IJomtPresentation) group.setLocation(((IJomtPresentation) src).getLocation());
        group.setSize(20, 20);
        group.getLinks().addAll(links);
        for (Object l : links) {
            if (gen) ((IGeneralizationPresentation) l).setSharedGroup((GeneralizationGroupPresentation) group);
            else ((IContainmentPresentation) l).setSharedGroup((ContainmentGroupPresentation) group);
        }
        diagram.addPresentation(group);
    }
}
