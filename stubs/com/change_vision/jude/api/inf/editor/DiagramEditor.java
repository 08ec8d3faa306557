// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.DiagramEditor: edits the diagram it is given (images, lines, rectangles, texts, deletion).
package com.change_vision.jude.api.inf.editor;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;
import com.change_vision.jude.api.inf.presentation.INodePresentation;
import com.change_vision.jude.api.inf.presentation.IPresentation;
import java.awt.Image;
import java.awt.geom.Point2D;

public interface DiagramEditor {
    IDiagram getDiagram();
    void setDiagram(IDiagram diagram) throws InvalidEditingException;
    void delete(IDiagram diagram) throws InvalidEditingException;
    void deleteDiagram() throws InvalidEditingException;
    void deletePresentation(IPresentation presentation) throws InvalidEditingException;
    INodePresentation createImage(Image image, Point2D location) throws InvalidEditingException;
    ILinkPresentation createLine(Point2D startLocation, Point2D endLocation) throws InvalidEditingException;
    INodePresentation createRect(Point2D location, double width, double height) throws InvalidEditingException;
    INodePresentation createText(String text, Point2D location) throws InvalidEditingException;
}
