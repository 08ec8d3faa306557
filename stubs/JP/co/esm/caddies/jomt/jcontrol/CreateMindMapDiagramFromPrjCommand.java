// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateMindMapDiagramFromPrjCommand: creates a named mind-map diagram with its root topic in a package or class.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.jomt.jmodel.MMTopicPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.Foundation.Core.UNamespace;
import JP.co.esm.caddies.uml.exception.IllegalModelTypeException;
import JP.co.esm.caddies.uml.exception.UMLSemanticsException;
import JP.co.esm.caddies.uml.mindmap.UMindMapDiagram;

public class CreateMindMapDiagramFromPrjCommand extends CommandBase {

    private UModelElement parent;
    private String name;
    private UMindMapDiagram created;

    public CreateMindMapDiagramFromPrjCommand() { super(false); }

    public void setOpenDiagram(boolean open) { }

    public void setParent(UModelElement parent) { this.parent = parent; }

    public void setName(String name) { this.name = name; }

    /** Needs an open transaction on store; an unfit parent gives IllegalModelTypeException, an empty or taken name UMLSemanticsException (nothing is created). */
    public void create(JomtEntityStore store) {
        check(store);
        run();
    }

    @Override protected void run() {
        if (!(parent instanceof UNamespace)) throw new IllegalModelTypeException("A mind map needs a package or class as its owner.");
        UMindMapDiagram d = new UMindMapDiagram();
        d.setNameString(name);
        UNamespace owner = (UNamespace) parent;
        owner.addOwnedElement(d);
        try {
            owner.ensureWellFormed();
        } catch (UMLSemanticsException e) {
            owner.removeOwnedElement(d);
            throw e;
        }
        MMTopicPresentation root = new MMTopicPresentation(name, true);
        root.setSize(120, 40);
        d.addPresentation(root);
        created = d;
    }

    public UDiagram getCreatedDiagram() { return created; }
}
