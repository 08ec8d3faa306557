// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateMMTopicCommand: appends a new topic to a parent topic (left or right of the root).
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.jomt.jmodel.IMMTopicPresentation;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.jomt.jmodel.MMTopicPresentation;
import JP.co.esm.caddies.jomt.jmodel.Project;
import JP.co.esm.caddies.uml.exception.IllegalModelTypeException;
import JP.co.esm.caddies.uml.mindmap.UMindMapDiagram;

public class CreateMMTopicCommand extends CommandBase {

    protected IMMTopicPresentation parent;
    protected Pnt2d location;
    private String name;
    private String direction;
    private MMTopicPresentation created;

    public CreateMMTopicCommand() { super(false); }

    public void setParentTopic(IMMTopicPresentation parent) { this.parent = parent; }

    public void setName(String name) { this.name = name; }

    /** "left", "right", or null: a root's child goes right, others keep their parent's side. */
    public void setDirection(String direction) { this.direction = direction; }

    /** Needs an open transaction on doc; returns the new topic, placed on the diagram. */
    public IMMTopicPresentation createTopic(Project project, JomtEntityStore doc) {
        check(doc);
        run();
        return created;
    }

    @Override protected void run() {
        if (!(diagram instanceof UMindMapDiagram)) throw new IllegalModelTypeException("A topic needs a mind-map diagram.");
        MMTopicPresentation t = new MMTopicPresentation(name, false);
        boolean left = direction != null ? "left".equals(direction) : parent != null && !parent.isRoot() && parent.isLeft();
        t.setLeft(left);
        if (location == null && parent != null) {
            Pnt2d p = parent.getLocation();
            location = new Pnt2d(left ? p.x - t.getWidth() - 40 : p.x + parent.getWidth() + 40, p.y + 50 * parent.getChildren().size());
        }
        if (location != null) t.setLocation(location);
        t.setParent(parent, -1);
        diagram.addPresentation(t);
        created = t;
    }
}
