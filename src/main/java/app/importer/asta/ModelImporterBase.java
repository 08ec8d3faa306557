package app.importer.asta;

import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.util.IExObservable;

import java.util.IdentityHashMap;
import java.util.Map;

import net.astah.emf.common.ecore.Converter;
import net.astah.project.Facet;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

/**
 * Runs one import: holds the run's state (facet, source, diagnostic, target map, converters) and
 * leaves the steps to the subclass hooks.
 */
public abstract class ModelImporterBase implements ImportContext {

	static final String DIAGNOSTIC_SOURCE = "net.astah.importer.asta";

	private Facet facet;

	private AstaProjectSource source;

	private BasicDiagnostic diagnostic;

	private final Map<Object, EObject> targets = new IdentityHashMap<>();

	private Converter modelConverter;

	private Converter compositeConverter;

	/**
	 * Imports the source into the facet. On success the facet gets the root Module; the returned
	 * diagnostic collects the errors and warnings of the run. The monitor may be null.
	 */
	public Diagnostic execute(Facet facet, AstaProjectSource source, IProgressMonitor monitor) {
		this.facet = facet;
		this.source = source;
		diagnostic = new BasicDiagnostic(Diagnostic.OK, DIAGNOSTIC_SOURCE, 0, "", null);
		targets.clear();
		modelConverter = null;
		compositeConverter = null;
		initializeProperties();
		importProject(facet, source, monitor);
		return diagnostic;
	}

	/**
	 * Called once per run, before importProject.
	 */
	protected void initializeProperties() {
	}

	protected abstract void importProject(Facet facet, AstaProjectSource source, IProgressMonitor monitor);

	protected abstract Converter createModelConverter();

	protected abstract Converter createCompositeConverter(Map<String, IExObservable> db);

	public Facet getFacet() {
		return facet;
	}

	public AstaProjectSource getSource() {
		return source;
	}

	public Diagnostic getDiagnostic() {
		return diagnostic;
	}

	public Converter getModelConverter() {
		if (modelConverter == null) {
			modelConverter = createModelConverter();
		}
		return modelConverter;
	}

	public Converter getCompositeConverter() {
		if (compositeConverter == null) {
			compositeConverter = createCompositeConverter(source.getDatabase());
		}
		return compositeConverter;
	}

	public boolean hasTarget(Object source) {
		return targets.containsKey(source);
	}

	public EObject getTarget(Object source) {
		return targets.get(source);
	}

	public void putTarget(Object source, EObject target) {
		targets.put(source, target);
	}

	protected Object getSourceRoot(AstaProjectSource source) {
		return source.getRoot();
	}

	/**
	 * The facet's resource. A facet outside any resource is put into a new one.
	 */
	protected Resource getResource(Facet facet) {
		if (facet.eResource() == null) {
			new ResourceImpl().getContents().add(facet);
		}
		return facet.eResource();
	}

	public String describe(Object object) {
		if (object instanceof IUPresentation) {
			return describePresentation((IUPresentation) object);
		} else if (object instanceof UModelElement) {
			return "\"" + ((UModelElement) object).getNameString() + "\"";
		}
		return object == null ? "(none)" : object.toString();
	}

	/**
	 * Describes a presentation by the element it shows, or by its kind when it shows none. The
	 * presentation may be null.
	 */
	protected String describePresentation(IUPresentation p) {
		if (p == null) {
			return describe(null);
		}
		return p.getModel() != null ? describe(p.getModel()) : p.getClass().getSimpleName();
	}
}
