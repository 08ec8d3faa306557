// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.IModelEditorFactory: hands out the model editors.
package com.change_vision.jude.api.inf.editor;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface IModelEditorFactory {
    BasicModelEditor getBasicModelEditor() throws InvalidEditingException;
    ERModelEditor getERModelEditor() throws InvalidEditingException;
    UseCaseModelEditor getUseCaseModelEditor() throws InvalidEditingException;
    CompositeStructureModelEditor getCompositeStructureModelEditor() throws InvalidEditingException;
    MindmapDiagramEditor getMindmapDiagramEditor() throws InvalidEditingException;
    SysmlModelEditor getSysmlModelEditor() throws InvalidEditingException;
}
