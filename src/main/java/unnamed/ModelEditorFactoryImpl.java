/*
 * Hands out the model editors, each created on its first request and reused by this factory
 * afterwards. Every getter first checks the product edition code: J blocks all editors, U
 * additionally blocks the ER and SysML editors, and P additionally blocks the SysML editor, with
 * illegalVersionError or illegalSysMLVersionError as the key. The SysML editor is loaded by class
 * name through reflection instead of a direct constructor call.
 */
package unnamed;

import JP.co.esm.caddies.jomt.jsystem.ProductEdition;

import com.change_vision.jude.api.inf.editor.BasicModelEditor;
import com.change_vision.jude.api.inf.editor.CompositeStructureModelEditor;
import com.change_vision.jude.api.inf.editor.ERModelEditor;
import com.change_vision.jude.api.inf.editor.IModelEditorFactory;
import com.change_vision.jude.api.inf.editor.MindmapDiagramEditor;
import com.change_vision.jude.api.inf.editor.SysmlModelEditor;
import com.change_vision.jude.api.inf.editor.UseCaseModelEditor;
import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public class ModelEditorFactoryImpl implements IModelEditorFactory {
	final EditorContext context;
	private BasicModelEditor basicModelEditor;
	private ERModelEditor erModelEditor;
	private UseCaseModelEditor useCaseModelEditor;
	private CompositeStructureModelEditor compositeStructureModelEditor;
	private SysmlModelEditor sysmlModelEditor;
	private MindmapDiagramEditor mindmapDiagramEditor;
	
	public ModelEditorFactoryImpl(EditorContext context){
		this.context = context;
	}

	public BasicModelEditor getBasicModelEditor() throws InvalidEditingException {
		if (ProductEdition.getEditionCode().equals("J")){
			throw new InvalidEditingException("illegalVersionError", "Editing API is not available in Astah community.");
		}
		// Editors are created lazily per factory instance; later calls return the same object.
		if (basicModelEditor == null) {
			basicModelEditor = new BasicModelEditorImpl();
		}
		return basicModelEditor;
	}

	public ERModelEditor getERModelEditor() throws InvalidEditingException {
		if (ProductEdition.getEditionCode().equals("J") || ProductEdition.getEditionCode().equals("U")) {
			throw new InvalidEditingException("illegalVersionError", "Editing API is not available in Astah community.");
		}
		if (erModelEditor == null) {
			erModelEditor = new ERModelEditorImpl();
		}
		return erModelEditor;
	}

	public UseCaseModelEditor getUseCaseModelEditor() throws InvalidEditingException {
		if (ProductEdition.getEditionCode().equals("J")) {
			throw new InvalidEditingException("illegalVersionError", "Editing API is not available in Astah community.");
		}
		if (useCaseModelEditor == null) {
			useCaseModelEditor = new UseCaseModelEditorImpl();
		}
		return useCaseModelEditor;
	}

	public CompositeStructureModelEditor getCompositeStructureModelEditor() throws InvalidEditingException {
		if (ProductEdition.getEditionCode().equals("J")) {
			throw new InvalidEditingException("illegalVersionError", "Editing API is not available in Astah community.");
		}
		if (compositeStructureModelEditor == null) {
			compositeStructureModelEditor = new CompositeStructureModelEditorImpl();
		}
		return compositeStructureModelEditor;
	}

	public MindmapDiagramEditor getMindmapDiagramEditor() throws InvalidEditingException {
		if (ProductEdition.getEditionCode().equals("J")) {
			throw new InvalidEditingException("illegalVersionError", "Editing API is not available in Astah community.");
		}
		if (mindmapDiagramEditor == null) {
			mindmapDiagramEditor = new MindmapDiagramEditorImpl();
		}
		return mindmapDiagramEditor;
	}
	

	public SysmlModelEditor getSysmlModelEditor() throws InvalidEditingException {
		if (ProductEdition.getEditionCode().equals("J") || ProductEdition.getEditionCode().equals("U") || ProductEdition.getEditionCode().equals("P")) {
			throw new InvalidEditingException("illegalSysMLVersionError", "Editing API for SysML is not available in Astah community, UML, professional.");
		}
		if (sysmlModelEditor == null) {
			// If reflection fails, null is stored and returned, so the next call tries to load the
			// class again.
			sysmlModelEditor = (SysmlModelEditor)instantiateByName("com.change_vision.jude.api.imp.editor.SysmlModelEditorImp");
		}
		return sysmlModelEditor;
	}
	
	/**
	 * Returns a new instance made through the no-argument constructor, or null when the class is
	 * missing, inaccessible or cannot be instantiated; those exceptions are not passed on to the
	 * caller.
	 */
	private static Object instantiateByName(String className){
		Object instance = null;
		try {
			instance = Class.forName(className).newInstance();
		} catch (IllegalArgumentException e) {
		} catch (ClassNotFoundException e) {
		} catch (SecurityException e) {
		} catch (IllegalAccessException e) {
		} catch (InstantiationException e) {
		}
		return instance;
	}
}
