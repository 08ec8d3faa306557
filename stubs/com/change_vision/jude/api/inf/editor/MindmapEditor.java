// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.MindmapEditor: the mind map editor (topics, links, images, floating topics).
package com.change_vision.jude.api.inf.editor;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IMindMapDiagram;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;
import com.change_vision.jude.api.inf.presentation.INodePresentation;
import java.awt.Image;
import java.awt.geom.Point2D;

public interface MindmapEditor extends DiagramEditor {
    IMindMapDiagram createMindmapDiagram(INamedElement namedElement, String name) throws InvalidEditingException;
    INodePresentation createTopic(INodePresentation parent, String name) throws InvalidEditingException;
    INodePresentation createTopic(INodePresentation parent, String name, String direction) throws InvalidEditingException;
    INodePresentation createTopic(INodePresentation parent, String name, int index) throws InvalidEditingException;
    INodePresentation createTopic(INodePresentation parent, String name, int index, String direction) throws InvalidEditingException;
    INodePresentation createFloatingTopic(String name, Point2D location) throws InvalidEditingException;
    void changeToFloatingTopic(INodePresentation presentation) throws InvalidEditingException;
    void moveTo(INodePresentation presentation, INodePresentation newParent) throws InvalidEditingException;
    void moveTo(INodePresentation presentation, INodePresentation newParent, String direction) throws InvalidEditingException;
    void moveTo(INodePresentation presentation, INodePresentation newParent, int index) throws InvalidEditingException;
    void moveTo(INodePresentation presentation, INodePresentation newParent, int index, String direction) throws InvalidEditingException;
    void deleteChildren(INodePresentation parent) throws InvalidEditingException;
    ILinkPresentation createMMLinkPresentation(INodePresentation source, INodePresentation target) throws InvalidEditingException;
    void setImage(INodePresentation presentation, Image image) throws InvalidEditingException;
    void deleteImage(INodePresentation presentation) throws InvalidEditingException;
    void setImageSize(INodePresentation presentation, double width, double height) throws InvalidEditingException;
    void setBoundaryVisibility(INodePresentation node, boolean isVisible) throws InvalidEditingException;
}
