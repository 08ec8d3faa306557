/*
 * Hands out one editor object per diagram kind, each guarded by a check of the running edition
 * code. Every getter first compares EditionInfo.getEditionCode() with the codes it refuses and, on
 * a match, throws InvalidUsingException with a key specific to that code. Only after passing does
 * it create the editor on first use and cache it in its own field. Later calls return that cached
 * instance, so all callers of one factory share the same editor object. The edition check runs on
 * every call, before the cache is consulted, so an editor already built is still refused if the
 * code matches.
 */
package unnamed;

import com.change_vision.jude.api.inf.editor.ClassDiagramEditor;
import com.change_vision.jude.api.inf.editor.CompositeStructureDiagramEditor;
import com.change_vision.jude.api.inf.editor.ERDiagramEditor;
import com.change_vision.jude.api.inf.editor.IDiagramEditorFactory;
import com.change_vision.jude.api.inf.editor.MindmapEditor;
import com.change_vision.jude.api.inf.editor.RequirementDiagramEditor;
import com.change_vision.jude.api.inf.editor.SequenceDiagramEditor;
import com.change_vision.jude.api.inf.editor.StateMachineDiagramEditor;
import com.change_vision.jude.api.inf.editor.UseCaseDiagramEditor;
import com.change_vision.jude.api.inf.exception.InvalidUsingException;

/**
 * The factory class for the Diagram editor classes of each type of Diagram
 */
public class DiagramEditorFactory implements IDiagramEditorFactory {

    /**
     * Set once by the constructor and final, so it cannot be replaced after the factory is built.
     */
    final EditorContext context;

    /**
     * Cache for the class diagram editor. It stays null until the first successful call of its
     * getter and then holds that instance for the factory's lifetime. The seven fields below
     * follow the same pattern for their own kinds.
     */
    private ClassDiagramEditor classDiagramEditor;

    private UseCaseDiagramEditor useCaseDiagramEditor;

    private CompositeStructureDiagramEditor compositeStructureDiagramEditor;

    private StateMachineDiagramEditor stateMachineDiagramEditor;

    private SequenceDiagramEditor sequenceDiagramEditor;

    private ERDiagramEditor erDiagramEditor;

    private RequirementDiagramEditor requirementDiagramEditor;

    private MindmapEditor mindmapEditor;

    /**
     * The context is stored as given; a null value is not rejected here.
     */
    public DiagramEditorFactory(EditorContext context) {
        this.context = context;
    }

    /**
     * Returns the Diagram editor for the class diagram
     */
    public ClassDiagramEditor getClassDiagramEditor()
            throws InvalidUsingException {

        // The edition code is fetched again for each comparison, so this getter calls
        // getEditionCode up to three times. A match on J, Y or G ends the call before any editor
        // is created or cached.
        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "J")) {
            throw new InvalidUsingException("illegalUseError",
                    "The API is not available in astah* community.");
        }

        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "Y")) {
            throw new InvalidUsingException("illegalUseErrorSysML",
                    "The API is not available in astah* SysML.");
        }
        
        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "G")) {
            throw new InvalidUsingException("illegalUseErrorGSN",
                    "The API is not available in astah* GSN.");
        }

        // Lazy creation: the first call that passes the edition checks builds the editor, and
        // every later passing call returns the same object.
        if (classDiagramEditor == null) {
            classDiagramEditor = new ClassDiagramEditorImpl();
        }
        return classDiagramEditor;
    }

    /**
     * Returns the Diagram editor for the usecase diagram
     */
    public UseCaseDiagramEditor getUseCaseDiagramEditor()
            throws InvalidUsingException {

        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "J")) {
            throw new InvalidUsingException("illegalUseError",
                    "The API is not available in astah* community.");
        }

        // Only code J is refused for this editor, so it is available under more codes than the
        // class diagram editor, which also refuses Y and G.
        if (useCaseDiagramEditor == null) {
            useCaseDiagramEditor = new UseCaseDiagramEditorImpl();
        }
        return useCaseDiagramEditor;
    }

    /**
     * Returns the Diagram editor for the CompositeStructure diagram
     */
    public CompositeStructureDiagramEditor getCompositeStructureDiagramEditor()
            throws InvalidUsingException {

        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "J")) {
            throw new InvalidUsingException("illegalUseError",
                    "The API is not available in astah* community.");
        }

        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "Y")) {
            throw new InvalidUsingException("illegalUseErrorSysML",
                    "The API is not available in astah* SysML.");
        }
        
        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "G")) {
            throw new InvalidUsingException("illegalUseErrorGSN",
                    "The API is not available in astah* GSN.");
        }

        // Same refused codes as the class diagram editor: J, Y and G.
        if (compositeStructureDiagramEditor == null) {
            compositeStructureDiagramEditor = new CompositeStructureDiagramEditorImpl();
        }
        return compositeStructureDiagramEditor;
    }

    /**
     * Returns the Diagram editor for the StateMachine diagram
     */
    public StateMachineDiagramEditor getStateMachineDiagramEditor()
            throws InvalidUsingException {

        // As with the use case editor, J is the only edition code refused here.
        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "J")) {
            throw new InvalidUsingException("illegalUseError",
                    "The API is not available in astah* community.");
        }

        if (stateMachineDiagramEditor == null) {
            stateMachineDiagramEditor = new StateMachineDiagramEditorImpl();
        }
        return stateMachineDiagramEditor;
    }

    /**
     * Returns the Diagram editor for the sequence diagram
     */
    public SequenceDiagramEditor getSequenceDiagramEditor() throws InvalidUsingException {

        // Only J is refused; any other code, including Y, G and U, reaches the cache.
        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "J")) {
            throw new InvalidUsingException("illegalUseError",
                    "The API is not available in astah* community.");
        }
        
        if (sequenceDiagramEditor == null) {
            sequenceDiagramEditor = new SequenceDiagramEditorImpl();
        }
        return sequenceDiagramEditor;
    }

    /**
     * Returns the Diagram editor for the ER diagram
     */
    public ERDiagramEditor getERDiagramEditor() throws InvalidUsingException {

        // The ER editor has the strictest guard in this factory: four codes, J, U, Y and G, are
        // refused in that order. For example, a code of U passes the first test and throws at the
        // second with the key illegalUseErrorUML.
        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "J")) {
            throw new InvalidUsingException("illegalUseError",
                    "The API is not available in astah* community.");
        }
        
        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "U")) {
            throw new InvalidUsingException("illegalUseErrorUML",
                    "The API is not available in astah* UML.");
        }

        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "Y")) {
            throw new InvalidUsingException("illegalUseErrorSysML",
                    "The API is not available in astah* SysML.");
        }
        
        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "G")) {
            throw new InvalidUsingException("illegalUseErrorGSN",
                    "The API is not available in astah* GSN.");
        }
        

        // Reached only when the edition code is none of the four refused values.
        if (erDiagramEditor == null) {
            erDiagramEditor = new ERDiagramEditorImpl();
        }
        return erDiagramEditor;
    }

    /**
     * Returns the Diagram editor for the mindmap diagram
     */
    public MindmapEditor getMindmapEditor() throws InvalidUsingException {

        // Mindmap editor: only J is refused.
        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "J")) {
            throw new InvalidUsingException("illegalUseError",
                    "The API is not available in astah* community.");
        }
        
        if (mindmapEditor == null) {
            mindmapEditor = new MindmapEditorImpl();
        }
        return mindmapEditor;
    }

    /**
     * Returns the Diagram editor for the requirement diagram
     */
    public RequirementDiagramEditor getRequirementDiagramEditor() throws InvalidUsingException {

        // The requirement editor refuses J and U but, unlike the ER editor, accepts Y and G.
        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "J")) {
            throw new InvalidUsingException("illegalUseError",
                    "The API is not available in astah* community.");
        }
        
        if (JP.co.esm.caddies.jomt.jsystem.EditionInfo.getEditionCode().equals(
                "U")) {
            throw new InvalidUsingException("illegalUseErrorUML",
                    "The API is not available in astah* UML.");
        }
       
        
        // Same lazy caching as the other getters. The field is never cleared, so a cached instance
        // survives a later call that throws on the edition check.
        if (requirementDiagramEditor == null) {
            requirementDiagramEditor = new RequirementDiagramEditorImpl();
        }
        return requirementDiagramEditor;
    }
    
}
