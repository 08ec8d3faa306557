// Stand-in for the host tool's type com.change_vision.jude.api.inf.editor.IDiagramEditorFactory: hands out the diagram editors.
package com.change_vision.jude.api.inf.editor;

import com.change_vision.jude.api.inf.exception.InvalidUsingException;

public interface IDiagramEditorFactory {
    ClassDiagramEditor getClassDiagramEditor() throws InvalidUsingException;
    UseCaseDiagramEditor getUseCaseDiagramEditor() throws InvalidUsingException;
    CompositeStructureDiagramEditor getCompositeStructureDiagramEditor() throws InvalidUsingException;
    StateMachineDiagramEditor getStateMachineDiagramEditor() throws InvalidUsingException;
    SequenceDiagramEditor getSequenceDiagramEditor() throws InvalidUsingException;
    ERDiagramEditor getERDiagramEditor() throws InvalidUsingException;
    MindmapEditor getMindmapEditor() throws InvalidUsingException;
    RequirementDiagramEditor getRequirementDiagramEditor() throws InvalidUsingException;
}
