// Stand-in for the host tool's type com.change_vision.jude.api.inf.presentation.IPresentation: a presentation (a node or a link) on a diagram.
package com.change_vision.jude.api.inf.presentation;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.model.IElement;
import java.util.HashMap;

public interface IPresentation {
    IElement getModel();
    IDiagram getDiagram();
    String getType();
    void setLabel(String label) throws InvalidEditingException;
    HashMap getProperties();
}
