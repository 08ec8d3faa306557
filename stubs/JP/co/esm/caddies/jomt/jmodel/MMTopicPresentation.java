// Stand-in type JP.co.esm.caddies.jomt.jmodel.MMTopicPresentation (new, for IMMTopicPresentation): a mind-map topic; its text is the label (getName).
package JP.co.esm.caddies.jomt.jmodel;

import java.util.ArrayList;
import java.util.List;

public class MMTopicPresentation extends RectPresentation implements IMMTopicPresentation {

    private final List children = new ArrayList<>();
    private final boolean root;
    private IMMTopicPresentation parent;
    private boolean left;
    private boolean boundaryVisible;
    private IImagePresentation image;

    public MMTopicPresentation(String name, boolean root) {
        this.root = root;
        setName(name);
    }

    public IMMTopicPresentation getParent() { return parent; }

    public void setParent(IMMTopicPresentation p, int index) {
        if (parent != null) parent.getChildren().remove(this);
        parent = p;
        if (p == null) return;
        List siblings = p.getChildren();
        siblings.add(index < 0 || index > siblings.size() ? siblings.size() : index, this);
    }

    public List getChildren() { return children; }

    public boolean isRoot() { return root; }

    public boolean isLeft() { return left; }

    public void setLeft(boolean left) { this.left = left; }

    public boolean isBoundaryVisible() { return boundaryVisible; }

    public void setBoundaryVisible(boolean visible) { boundaryVisible = visible; }

    public IImagePresentation getImagePresentation() { return image; }

    public void setImagePresentation(IImagePresentation image) { this.image = image; }

    public void removeImagePresentation() { image = null; }
}
