// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IMMTopicPresentation: a mind-map topic with ordered children and an optional image.
package JP.co.esm.caddies.jomt.jmodel;

import java.util.List;

public interface IMMTopicPresentation extends IRectPresentation {

    /** The parent topic; null for the root and for floating topics. */
    IMMTopicPresentation getParent();

    /** Detaches this topic and, unless parent is null, inserts it among parent's children at index (-1 or past the end: appended). */
    void setParent(IMMTopicPresentation parent, int index);

    /** The child topics in order (live list; use setParent to change it). */
    List getChildren();

    boolean isRoot();

    boolean isLeft();

    void setLeft(boolean left);

    boolean isBoundaryVisible();

    void setBoundaryVisible(boolean visible);

    IImagePresentation getImagePresentation();

    void setImagePresentation(IImagePresentation image);

    void removeImagePresentation();
}
