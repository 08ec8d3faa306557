// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.BasicDiagramEditor: a diagram editor that also adds notes and note anchors.
package com.change_vision.jude.api.inf.editor;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;
import com.change_vision.jude.api.inf.presentation.INodePresentation;
import com.change_vision.jude.api.inf.presentation.IPresentation;
import java.awt.geom.Point2D;

public interface BasicDiagramEditor extends DiagramEditor {
    INodePresentation createNote(String name, Point2D location) throws InvalidEditingException;
    ILinkPresentation createNoteAnchor(INodePresentation noteNode, IPresentation anyNode) throws InvalidEditingException;
    ILinkPresentation createNoteAnchor(INodePresentation noteNode, IPresentation anyNode, IElement element) throws InvalidEditingException;
}
