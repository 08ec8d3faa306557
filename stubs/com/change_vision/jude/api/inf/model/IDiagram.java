// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IDiagram: a diagram.
package com.change_vision.jude.api.inf.model;

import java.awt.geom.Rectangle2D;

public interface IDiagram extends INamedElement {
    String[] getText();
    IComment[] getComments();
    Rectangle2D getBoundRect();
}
