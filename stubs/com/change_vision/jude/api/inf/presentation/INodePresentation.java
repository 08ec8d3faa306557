// Stand-in for the host tool's type com.change_vision.jude.api.inf.presentation.INodePresentation: a node on a diagram.
package com.change_vision.jude.api.inf.presentation;

public interface INodePresentation extends IPresentation {
    INodePresentation getParent();
    INodePresentation[] getChildren();
}
