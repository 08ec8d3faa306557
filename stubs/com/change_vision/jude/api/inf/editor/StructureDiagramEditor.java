// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.StructureDiagramEditor: adds nodes and links for model elements, containment and groups.
package com.change_vision.jude.api.inf.editor;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;
import com.change_vision.jude.api.inf.presentation.INodePresentation;
import java.awt.geom.Point2D;

public interface StructureDiagramEditor extends BasicDiagramEditor {
    INodePresentation createNodePresentation(IElement modelElement, Point2D location) throws InvalidEditingException;
    INodePresentation createNodePresentation(IElement modelElement, INodePresentation parentNodePresentation, Point2D location) throws InvalidEditingException;
    ILinkPresentation createLinkPresentation(IElement modelElement, INodePresentation sourcePresentation, INodePresentation targetPresentation) throws InvalidEditingException;
    ILinkPresentation createContainmentLinkPresentation(INodePresentation sourcePresentation, INodePresentation targetPresentation) throws InvalidEditingException;
    INodePresentation getGeneralizationGroup(ILinkPresentation linkPresentation);
    INodePresentation createGeneralizationGroup(ILinkPresentation[] linkPresentations, String direction) throws InvalidEditingException;
    INodePresentation getContainmentGroup(ILinkPresentation linkPresentation);
    INodePresentation createContainmentGroup(ILinkPresentation[] linkPresentations, String direction) throws InvalidEditingException;
}
