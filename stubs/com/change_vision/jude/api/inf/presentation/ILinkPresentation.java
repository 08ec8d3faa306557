// Stand-in for the host tool's type com.change_vision.jude.api.inf.presentation.ILinkPresentation: a link on a diagram.
package com.change_vision.jude.api.inf.presentation;

import java.awt.geom.Point2D;

public interface ILinkPresentation extends IPresentation {
    INodePresentation getTarget();
    Point2D[] getPoints();
}
